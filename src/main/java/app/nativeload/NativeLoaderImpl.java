/*
 * Combines three unrelated roles. The first is a process-wide gate that routes native library
 * loading through a delegate set once. The second is a pool factory that hands out empty
 * ArrayLists, and the third is a Glide encoder that writes a ByteBuffer to a file. The static
 * delegate is shared state, and init must run before any loadLibrary call or loadLibrary throws.
 */
package app.nativeload;

import android.util.Log;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.pool.FactoryPools;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class NativeLoaderImpl implements FactoryPools.Factory, Encoder {
    /**
     * Guarded by the class lock; null means not yet initialized.
     */
    public static LoaderDelegate delegate;

    public static void init(LoaderDelegate loaderDelegate) {
        synchronized (NativeLoaderImpl.class) {
            boolean initialized;
            synchronized (NativeLoaderImpl.class) {
                initialized = delegate != null;
            }
            // When a delegate is already set, the call returns without replacing it, so only the
            // first init takes effect.
            if (!initialized) {
                synchronized (NativeLoaderImpl.class) {
                    if (delegate != null) {
                        throw new IllegalStateException("Cannot re-initialize NativeLoader.");
                    }
                    delegate = loaderDelegate;
                }
            }
        }
    }

    public static boolean loadLibrary(String libraryName) {
        LoaderDelegate loaderDelegate;
        synchronized (NativeLoaderImpl.class) {
            loaderDelegate = delegate;
            if (loaderDelegate == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        // The delegate is called outside the lock, so a slow load does not block other callers of
        // init or loadLibrary.
        return loaderDelegate.loadLibrary(libraryName);
    }

    @Override // FactoryPools.Factory
    public Object create() {
        return new ArrayList<>();
    }

    @Override // Encoder
    public boolean encode(Object data, File file, Options options) {
        boolean success;
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            success = true;
        } catch (IOException e) {
            success = false;
            // An IOException is not rethrown; the method returns false. The error is logged only
            // when the DEBUG level is enabled for this tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
                return false;
            }
        }
        return success;
    }
}
