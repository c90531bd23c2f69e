/*
 * Checks the Koin graph that MyApplication's onCreate builds. The get helper resolves a Java class
 * through Koin's Kotlin-class API. The first test compares singleton lookups, creates each view
 * model the way koin-android does, reads the Retrofit base URL and confirms that AppPreferences
 * writes into the sharedPreference file. The second test shows that the start may happen only
 * once, which is why Koin is stopped after every test.
 */
package com.lordavik.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;
import app.repository.UserRepository;
import app.viewmodels.UserViewModel;
import app.viewmodels.ProductViewModel;
import app.viewmodels.ContentViewModel;
import app.viewmodels.IndexViewModel;
import app.viewmodels.SupportViewModel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.JvmClassMappingKt;

/** The manifest's MyApplication has run onCreate before each test. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @After
    public void stopKoin() {
        // Robolectric makes a new MyApplication for every test; Koin may be started once per process.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Koin's get takes a KClass, a qualifier and parameters; passing null for both asks for the
     * unqualified default definition.
     */
    private static <T> T get(Koin koin, Class<T> type) {
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void startBuildsTheDataLayerAndPublishesThePreferences() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Koin koin = GlobalContext.INSTANCE.get();

        // The Application binding is the exact instance Robolectric created, and UserRepository
        // resolves to one shared object across lookups.
        assertSame(app, get(koin, Application.class));
        UserRepository users = get(koin, UserRepository.class);
        assertSame(users, get(koin, UserRepository.class));
        // The view models come through koin-android's factory, as by viewModel() gets them
        ViewModelStore store = new ViewModelStore();
        // A bare ViewModelStore takes the place of an activity, so view models can be created and
        // cached without any UI.
        ViewModelStoreOwner owner = () -> store;
        for (Class<? extends ViewModel> type : List.of(UserViewModel.class, ProductViewModel.class,
                IndexViewModel.class, SupportViewModel.class, ContentViewModel.class)) {
            // getViewModelFactory builds a factory from the root scope for one type; the provider
            // then creates that view model and keeps it in store.
            ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner,
                    JvmClassMappingKt.getKotlinClass(type), null, null, null, koin.getScopeRegistry().getRootScope());
            assertNotNull(new ViewModelProvider(owner, factory).get(type));
        }
        // (the store hands back the view model made above)
        assertSame(users, new ViewModelProvider(owner).get(UserViewModel.class).getRepository());
        assertEquals("https://shop.example/app/",
                get(koin, retrofit2.Retrofit.class).baseUrl().toString());

        // commit writes before returning, and the read through the app's own SharedPreferences
        // shows that AppPreferences.sharedPreference is the file named sharedPreference.
        AppPreferences.sharedPreference.edit().putString("userNameKey", "09120000000").commit();
        assertEquals("09120000000", app.getSharedPreferences("sharedPreference", Context.MODE_PRIVATE)
                .getString("userNameKey", null));
    }

    @Test
    public void aSecondStartThrows() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Koin is already running from the first onCreate, so a second call must throw; the @After
        // then stops that first start.
        assertThrows(KoinAppAlreadyStartedException.class, app::onCreate);
    }
}
