/*
 * Resolves the repositories from the Koin container that the application starts and calls each one
 * against a fresh StandInServer, checking that every service group's answers map onto the app's
 * models. Unlike ServerPerClass, the server and the base-URL property are set up and torn down
 * around each test. Koin is stopped last so the next test's application start can register it
 * again.
 */
package app.repository

import app.actions.PurchaseOption
import app.preferences.AppPreferences
import com.lordavik.app.services.models.ContentBaseModel
import com.lordavik.app.services.models.ResponseModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The Koin-built repositories against the stand-in server, as MyApplication wires them. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("lordavik.baseUrl", server.baseUrl())
    }

    @After
    fun stopAll() {
        server.stop()
        System.clearProperty("lordavik.baseUrl")
        GlobalContext.stopKoin()
    }

    /**
     * Looks a type up by its reified class in the global container, which only works while Koin is
     * started, that is inside a test.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    @Test
    fun eachServiceGroupAnswersInTheAppsModels(): Unit = runBlocking {
        // Signed in as the seeded user: the stored phone and password are the Basic credentials
        AppPreferences.sharedPreference.edit()
            .putString("userNameKey", "09120000000").putString("passwordKey", "secret123").commit()

        val login = koin<UserRepository>().login("09120000000", "secret123") as ResponseModel.Success
        // Only the prefix is pinned: the message starts with the phone and password joined by
        // dashes, and whatever follows the last dash is not checked.
        assertTrue(login.message.startsWith("09120000000-secret123-"))

        val index = koin<IndexRepository>().getIndex()!!
        assertTrue(index.bestBooks.any { it.title == "Kotlin Basics" })

        val book = koin<ProductRepository>().getBookDetail(1)!!
        assertEquals("R. Karimi", book.author)
        assertEquals(2, book.pictures.size)

        // POST support/ sends the credentials up front; GET support/ only after the server's 401
        val support = koin<SupportRepository>()
        assertTrue(support.addSupport("Sign-in", "high", "The code never came") is ResponseModel.Success)
        assertEquals("The code never came", support.getSupport()!!.single().description)

        // Content of an unbought package answers "not bought"; after the purchase, the items
        val content = koin<ContentRepository>()
        // Before the purchase, the repository returns the PurchaseOption.NO_BUY marker instead of
        // a list of items.
        assertEquals(PurchaseOption.NO_BUY, content.getPdf(11))
        // Marks package 1 bought on the server; section 11 belongs to it, so the same getPdf call
        // now returns that section's items.
        StandInServer.markBought("package", 1)
        @Suppress("UNCHECKED_CAST")
        val pdfs = content.getPdf(11) as List<ContentBaseModel>
        assertEquals(listOf("Setup notes"), pdfs.map { it.title })
    }

    @Test
    fun aWrongPasswordOrNoStoredUserComesBackAsTheRepositoryError(): Unit = runBlocking {
        // This test stores no credentials. A wrong password must come back as a
        // ResponseModel.Error carrying at least one message rather than as a thrown exception.
        val result = koin<UserRepository>().login("09120000000", "wrong-password")
        assertTrue(result is ResponseModel.Error)
        assertTrue((result as ResponseModel.Error).errors.isNotEmpty())

        // Nobody signed in: the authenticator adds no credentials after the 401
        assertNull(koin<SupportRepository>().getSupport())
    }
}
