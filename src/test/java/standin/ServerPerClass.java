/*
 * Starts one StandInServer before a test class, publishes its base URL through a system property
 * for the app, and clears both afterwards. Koin is stopped after every test so that the next
 * test's application start can register a fresh container.
 */
package standin;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;

/**
 * One stand-in server for all tests of a class, the app pointed at it (Retrofit is built on first
 * use); Koin, which MyApplication starts for each test, is stopped after each.
 */
public abstract class ServerPerClass {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("lordavik.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("lordavik.baseUrl");
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
