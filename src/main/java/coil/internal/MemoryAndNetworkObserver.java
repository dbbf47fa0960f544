/*
 * Watches memory-pressure callbacks and network connectivity for an image loader that it holds
 * only weakly. It trims the loader's memory caches when the system asks and tracks whether the
 * device is online. Once the loader has been garbage-collected, the next configuration or trim
 * callback unregisters from the context and shuts down the connectivity monitor. An atomic flag
 * lets that teardown run at most once.
 */
package coil.internal;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.network8.AppUtils;
import app.network8.ConnectivityChecker;
import app.network8.ConnectivityMonitor;
import app.network8.NetworkObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

import compat.ActivityLauncher;

import memorycache.MemoryCacheImpl;

public final class MemoryAndNetworkObserver implements ComponentCallbacks2, NetworkObserver {
    public final Context context;
    /**
     * A weak reference keeps this observer from holding the image loader alive.
     */
    public final WeakReference imageLoaderRef;
    public final ConnectivityMonitor networkObserver;
    public final AtomicBoolean shutdownFlag;
    /**
     * Volatile so that a value written on one thread is seen by readers on any other thread.
     */
    public volatile boolean isOnline;

    public MemoryAndNetworkObserver(coil.b_2 imageLoader, Context context, boolean isOnline) {
        this.context = context;
        this.imageLoaderRef = new WeakReference(imageLoader);
        ConnectivityMonitor observer;
        // A real connectivity checker is used only when monitoring is requested, the
        // ConnectivityManager service exists and ACCESS_NETWORK_STATE is granted
        // (checkSelfPermission returns 0). Otherwise, or if construction throws, the AppUtils
        // monitor is used.
        if (isOnline) {
            imageLoader.getClass();
            ConnectivityManager systemService = ActivityLauncher.getSystemService(context, ConnectivityManager.class);
            if (systemService != null && ActivityLauncher.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    observer = new ConnectivityChecker(systemService, this);
                } catch (Exception ignored) {
                    observer = new AppUtils();
                }
            } else {
                observer = new AppUtils();
            }
        } else {
            observer = new AppUtils();
        }
        this.networkObserver = observer;
        // The online state is seeded from the monitor chosen above, so it must be assigned after
        // networkObserver.
        this.isOnline = networkObserver.isOnline();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final void unregister() {
        // getAndSet makes teardown idempotent: repeated or concurrent calls after the first return
        // at once.
        if (shutdownFlag.getAndSet(true)) {
            return;
        }
        context.unregisterComponentCallbacks(this);
        networkObserver.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if ((coil.b_2)imageLoaderRef.get() == null) {
            unregister();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is treated as trim level 80, the ComponentCallbacks2 TRIM_MEMORY_COMPLETE
        // value, and goes down the same path as a trim request.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        coil.b_2 imageLoader = (coil.b_2)imageLoaderRef.get();
        Unit unit;
        if (imageLoader != null) {
            // Reading the lazy value may create the memory cache if nothing has used it yet.
            Lazy lazy = imageLoader.c;
            if (lazy != null) {
                MemoryCacheImpl value = (MemoryCacheImpl)lazy.getValue();
                if (value != null) {
                    value.primaryCache.trimMemory(level);
                    value.secondaryCache.trimMemory(level);
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // The image loader is gone, so stop listening.
        if (unit == null) {
            unregister();
        }
    }
}
