/*
 * Static helpers around ListenableFuture: attaching callbacks, reading results without being
 * aborted by interrupts, wrapping plain values, and chaining an async transformation. getDone
 * builds on getUninterruptibly. transform registers the new AsyncTransformFuture as the input's
 * own listener, so the function runs on the given executor once the input completes. SENTINEL is
 * the marker passed into the callback built by scheduleTimeout.
 */
package app.concurrent2;

import app.adapter.PageInfoAdapter;
import app.callback.IndexedCallback;
import app.concurrent.ListenerExecutor;
import app.core.ComboCallback;
import app.util.EmptyMarker;
import app.util.ImageUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// Static helpers for working with ListenableFuture instances.
public abstract class Futures {

    public static final EmptyMarker SENTINEL = new EmptyMarker(6);

    public static void addCallback(
            ListenableFuture listenableFuture, FutureCallback callback, Executor executor) {
        // The callback is not called directly; a listener holding the future and callback is
        // added, so it runs on executor once the future finishes.
        listenableFuture.addListener(
                new androidx.appcompat.widget.j_2(listenableFuture, callback, 4), executor);
    }

    /**
     * Reads a result that should already be available, through getUninterruptibly so an interrupt
     * cannot abort the read.
     */
    public static Object getDone(Future future) throws ExecutionException {
        com.bumptech.glide.d_2.o(future.isDone(), "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * Retries get until it returns or throws something other than InterruptedException. Example:
     * interrupted twice while waiting, it still returns the value, then sets the thread's
     * interrupt flag once in finally so callers can see it.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    public static SucceededFuture immediateFuture(Object obj) {
        // A null value shares NULL_FUTURE instead of allocating, so two immediateFuture(null)
        // calls return the same object.
        if (obj == null) return SucceededFuture.NULL_FUTURE;
        return new SucceededFuture(obj);
    }

    public static ListenableFuture wrapUnlessDone(ListenableFuture listenableFuture) {
        Objects.requireNonNull(listenableFuture);
        // A finished future is returned as is; an unfinished one gets a new future built around it
        // by ImageUtils.launchFuture.
        return listenableFuture.isDone() ? listenableFuture : ImageUtils.launchFuture(new ComboCallback(listenableFuture, 8));
    }

    public static void scheduleTimeout(
            boolean z, ListenableFuture listenableFuture, androidx.concurrent.futures.j_2 completer, ListenerExecutor executor) {
        EmptyMarker marker = SENTINEL;
        Objects.requireNonNull(listenableFuture);
        Objects.requireNonNull(completer);
        Objects.requireNonNull(executor);
        // The callback gets completer and SENTINEL and runs on executor after the source future
        // finishes.
        addCallback(listenableFuture, new IndexedCallback(13, completer, marker), executor);
        if (z) {
            // Let the completer's future react back on the source future.
            PageInfoAdapter pageInfoAdapter = new PageInfoAdapter(listenableFuture, 3);
            ListenerExecutor listenerExecutor = com.bumptech.glide.e_2.w();
            // If completer.c is null, no listener is added even when z is true.
            ListenableFuture completerFuture = completer.c;
            if (completerFuture != null) {
                completerFuture.addListener(pageInfoAdapter, listenerExecutor);
            }
        }
    }

    public static AsyncTransformFuture transform(
            ListenableFuture listenableFuture, AsyncFunction function, Executor executor) {
        AsyncTransformFuture async = new AsyncTransformFuture(function, listenableFuture);
        // async.run executes on executor once the input completes, and the caller receives async
        // immediately.
        listenableFuture.addListener(async, executor);
        return async;
    }
}
