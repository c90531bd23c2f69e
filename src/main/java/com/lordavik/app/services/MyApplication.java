package com.lordavik.app.services;

import base.BaseApplication;

import org.koin.core.logger.Level;
import logging.Logger;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.lifecycle.n0_2;

import app.actions.AppModules;

import checks.ObjectChecks;

import org.koin.core.module.Module;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;

import kotlin.Unit;

import pipeline.ImagePipelineConfig;
import pipeline.ImagePipelineHolder;
import pipeline.ImagePipelineOptions;

import kotlin.collections.ArraysKt;

import globals.GlobalContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import errors.KoinAppAlreadyStartedException;

import kotlin.jvm.functions.Function1;

import androidcontext.AndroidContextConfig;

import drawee.DraweeControllerSupplier;
import drawee.FrescoBootstrap;

import tracing.Tracing;

import kotlin.jvm.internal.Lambda;

import di.Koin;
import di.KoinApplication;

import nativeloader.NativeLoader;

import prefs.AppPreferences;

import dsl.ModuleDsl;

import cache.DiskCacheConfig;

/**
 * Process-wide startup. It starts dependency injection once, sets up the image pipeline and native
 * loader, and publishes the shared preferences. Code that runs before onCreate cannot rely on any
 * of these.
 */
public final class MyApplication extends BaseApplication {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Startup block for Koin. The Android context module is loaded before the app modules so
        // that their definitions can resolve the context.
        final class StartKoinBlock extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object argument) {
                KoinApplication koinApplication = (KoinApplication) argument;
                ObjectChecks.checkNotNullParameter(koinApplication, "$this$startKoin");
                MyApplication application = MyApplication.this;
                ObjectChecks.checkNotNullParameter(application, "androidContext");
                Logger logger = koinApplication.koin.logger;
                Level level = Level.INFO;
                if (logger.isAt(level)) {
                    koinApplication.koin.logger.log("[init] declare Android Context");
                }

                Koin koin = koinApplication.koin;
                AndroidContextConfig contextConfig = new AndroidContextConfig(application);
                Module contextModule = new Module(false);
                contextConfig.configure(contextModule);
                // The context module is loaded with override set to true; the app modules further
                // down use the application's allowOverride setting instead.
                koin.loadModules(ModuleDsl.listOf(contextModule), true);
                List modules = ArraysKt.toList(new Module[]{AppModules.networkModule, AppModules.repositoryModule, AppModules.dataSourceModule, AppModules.viewModelModule, AppModules.defaultModule, AppModules.extraModule});
                // Module loading is timed only when INFO logging is enabled. For example,
                // 2,500,000 ns divided by 1,000,000 is logged as 2.5 ms.
                if (koinApplication.koin.logger.isAt(level)) {
                    long start = System.nanoTime();
                    koinApplication.koin.loadModules(modules, koinApplication.allowOverride);
                    double duration = (double)(System.nanoTime() - start) / (double)1000000;
                    int size = ((Map) koinApplication.koin.instanceRegistry.instances).size();
                    koinApplication.koin.logger.log("loaded " + size + " definitions - " + duration + " ms");
                } else {
                    koinApplication.koin.loadModules(modules, koinApplication.allowOverride);
                }

                return Unit.INSTANCE;
            }

            public StartKoinBlock() {
                super(1);
            }
        }

        StartKoinBlock startKoinBlock = new StartKoinBlock();
        // A second start in the same process throws KoinAppAlreadyStartedException. The global
        // instance is assigned before the modules load, all while holding the lock.
        synchronized(GlobalContext.lock) {
            KoinApplication koinApplication = new KoinApplication();
            if (GlobalContext.koin != null) {
                // rethrow always throws; the outer throw only tells the compiler that this branch
                // ends here.
                throw rethrow(new KoinAppAlreadyStartedException("A Koin Application has already been started", 1));
            }
            GlobalContext.koin = koinApplication.koin;
            startKoinBlock.invoke(koinApplication);
            koinApplication.start();
        }

        Bitmap.Config bp = Bitmap.Config.ARGB_8888;
        ImagePipelineConfig.Builder builder = new ImagePipelineConfig.Builder(this);
        builder.downsampleEnabled = true;
        builder.diskCacheConfig = new DiskCacheConfig(
                new DiskCacheConfig.Builder(getApplicationContext()));
        builder.experimentsEnabled = true;
        builder.progressiveRenderingEnabled = true;
        ImagePipelineOptions.Builder options = builder.options;
        options.bitmapPrepareToDraw = true;
        ImagePipelineConfig.Builder configBuilder = options.configBuilder;
        configBuilder.bitmapsConfig = bp;
        ImagePipelineConfig config = new ImagePipelineConfig(configBuilder);

        Tracing.isTracing();
        // A repeated initialization only logs a warning; the flag is set on the first call.
        if (FrescoBootstrap.initialized) {
            n0_2.h(FrescoBootstrap.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            FrescoBootstrap.initialized = true;
        }
        androidx.activity.j_2.d = true;

        boolean loaderReady;
        // The delegate is read under the NativeLoader class lock, so native setup runs only when
        // no delegate has been installed yet.
        synchronized(NativeLoader.class) {
            loaderReady = NativeLoader.delegate != null;
        }

        if (!loaderReady) {
            Tracing.isTracing();

            // Prefer the native code initializer; fall back to a plain delegate when it cannot be invoked
            initNative: {
                // On success, the break skips the fallback. Only the three reflective exceptions
                // lead to a plain ModuleDsl delegate; any other exception propagates, and finally
                // still runs.
                try {
                    ModuleDsl delegate;
                    try {
                        Class initializerClass = com.facebook.imagepipeline.nativecode.NativeCodeInitializer.class;
                        Method method = initializerClass.getMethod("init", Context.class);
                        method.invoke((Object)null, this);
                        break initNative;
                    } catch (IllegalAccessException e) {
                        delegate = new ModuleDsl();
                    } catch (InvocationTargetException e) {
                        delegate = new ModuleDsl();
                    } catch (NoSuchMethodException e) {
                        delegate = new ModuleDsl();
                    }
                    NativeLoader.init(delegate);
                } finally {
                    Tracing.isTracing();
                }
            }
        }

        Context context = getApplicationContext();
        // The pipeline is built from the config assembled above, which uses ARGB_8888 bitmaps,
        // downsampling and progressive rendering.
        ImagePipelineHolder.initialize(config);
        Tracing.isTracing();
        SimpleDraweeView.k = (new DraweeControllerSupplier(context));
        Tracing.isTracing();
        Tracing.isTracing();
        // Private preferences file "sharedPreference". AppPreferences.preferences stays unset
        // until this line runs.
        SharedPreferences preferences = this.getSharedPreferences("sharedPreference", Context.MODE_PRIVATE);
        ObjectChecks.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026e\", Context.MODE_PRIVATE)");
        AppPreferences.preferences = preferences;
    }

    // Throws the given throwable without declaring it on the calling method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
