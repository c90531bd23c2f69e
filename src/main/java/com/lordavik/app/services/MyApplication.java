/*
 * Sets up the app's process-wide services once, when the Application is created. First it starts a
 * global Koin container holding six modules and creates its eager instances, failing if a
 * container already exists. Next it builds a Fresco image pipeline configuration and loads native
 * code, trying a reflective NativeCodeInitializer call before a plain SystemDelegate. It then
 * installs the pipeline and the drawee controller supplier. Last, it opens a private
 * SharedPreferences file and stores it in a static field of AppPreferences for other code to read.
 */
package com.lordavik.app.services;

import android.app.Application;


import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.facebook.common.logging.FLog;

import app.actions.AppModules;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;

import kotlin.Unit;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;

import kotlin.collections.ArraysKt;

import org.koin.core.context.GlobalContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinApplication;

import com.facebook.soloader.nativeloader.NativeLoader;

import app.preferences.AppPreferences;

import com.facebook.soloader.nativeloader.SystemDelegate;

import com.facebook.cache.disk.DiskCacheConfig;

public final class MyApplication extends Application {

    /** Fresco's own "already initialized" flag, which its public API only reads. */
    private static boolean frescoInitialized;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Koin's startKoin block written as a one-argument Kotlin function. The constructor's
        // super(1) declares that arity.
        final class StartKoinBlock extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object argument) {
                KoinApplication koinApplication = (KoinApplication) argument;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                MyApplication application = MyApplication.this;
                Intrinsics.checkNotNullParameter(application, "androidContext");
                // Logs "[init] declare Android Context" at INFO level and loads the context module.
                KoinExtKt.androidContext(koinApplication, application);
                // All six modules are passed in one list and loaded by one modules call below.
                List modules = ArraysKt.toList(new Module[]{AppModules.networkModule, AppModules.serviceModule, AppModules.repositoryModule, AppModules.viewModelModule, AppModules.defaultModule, AppModules.extraModule});
                // Module loading is timed (and logged in ms) only when INFO logging is enabled.
                koinApplication.modules(modules);

                return Unit.INSTANCE;
            }

            public StartKoinBlock() {
                super(1);
            }
        }

        StartKoinBlock startKoinBlock = new StartKoinBlock();
        // Holding the GlobalContext lock makes the "none started yet" check and the start one step
        // for threads that use the same lock.
        synchronized(GlobalContext.INSTANCE) {
            KoinApplication koinApplication = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                // rethrow itself always throws, so this throw is never reached. It only lets the
                // compiler see that the branch ends here.
                throw rethrow(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            GlobalContext.INSTANCE.startKoin(koinApplication);
            // Modules are loaded only after the application is registered globally, and before the
            // eager instances below are created.
            startKoinBlock.invoke(koinApplication);
            // Must follow the module load, since eager singletons can only be built from
            // definitions already loaded.
            koinApplication.createEagerInstances();
        }

        // ARGB_8888 uses 4 bytes per pixel, so a 1000×1000 bitmap takes 4,000,000 bytes.
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
        builder.setDownsampleEnabled(true);
        builder.setMainDiskCacheConfig(
                DiskCacheConfig.newBuilder(getApplicationContext()).build());
        builder.setResizeAndRotateEnabledForNetwork(true);
        builder.setDiskCacheEnabled(true);
        ImagePipelineExperiments.Builder options = builder.experiment();
        // Size limits and the prefetch flag were lost in the build; Fresco's documented values.
        ImagePipelineConfig.Builder configBuilder = options.setBitmapPrepareToDraw(true, 0, Integer.MAX_VALUE, true);
        configBuilder.setBitmapsConfig(bitmapConfig);
        ImagePipelineConfig config = configBuilder.build();

        FrescoSystrace.isTracing();
        // The flag is static, so the warning appears only when this code runs a second time in the
        // same process.
        if (frescoInitialized) {
            FLog.w(Fresco.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            frescoInitialized = true;
        }
        com.facebook.imagepipeline.core.NativeCodeSetup.setUseNativeCode(true);

        boolean loaderReady;
        // Reads the loader state under the NativeLoader class lock, so a concurrent init in code
        // that takes the same lock is seen consistently.
        synchronized(NativeLoader.class) {
            loaderReady = NativeLoader.isInitialized();
        }

        if (!loaderReady) {
            FrescoSystrace.isTracing();

            // Prefer the native code initializer; fall back to a plain delegate when it cannot be invoked
            initNative: {
                // On success, the break skips the fallback. Only the three reflective exceptions
                // lead to a plain SystemDelegate; any other exception propagates, and finally
                // still runs.
                try {
                    SystemDelegate delegate;
                    try {
                        Class initializerClass = com.facebook.imagepipeline.nativecode.NativeCodeInitializer.class;
                        Method method = initializerClass.getMethod("init", Context.class);
                        // init is called as a static method, so the receiver is null.
                        // InvocationTargetException wraps any exception that init throws.
                        method.invoke(null, this);
                        break initNative;
                    } catch (IllegalAccessException e) {
                        delegate = new SystemDelegate();
                    } catch (InvocationTargetException e) {
                        delegate = new SystemDelegate();
                    } catch (NoSuchMethodException e) {
                        delegate = new SystemDelegate();
                    }
                    // Each of the three catch branches assigns delegate, so it is definitely set
                    // here.
                    NativeLoader.init(delegate);
                } finally {
                    FrescoSystrace.isTracing();
                }
            }
        }

        Context context = getApplicationContext();
        // The factory is initialized with the configuration built above before the drawee supplier
        // is created from the application context.
        ImagePipelineFactory.initialize(config);
        FrescoSystrace.isTracing();
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(context));
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
        // Private preferences file "sharedPreference". AppPreferences.sharedPreference stays unset
        // until this line runs.
        SharedPreferences preferences = this.getSharedPreferences("sharedPreference", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026e\", Context.MODE_PRIVATE)");
        // The stored preferences are shared process-wide through a static field.
        AppPreferences.sharedPreference = preferences;
    }

    // Throws the given throwable without declaring it on the calling method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable, checked or not,
        // leaves unchanged.
        throw (T) thrown;
    }
}
