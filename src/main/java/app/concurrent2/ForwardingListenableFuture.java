/*
 * Implements ListenableFuture by passing each call to a delegate future. The delegate is either
 * supplied and null-checked, or built by ImageUtils.launchFuture around this object when the
 * no-argument constructor is used, as subclasses such as AsyncTransformFuture do. get and cancel
 * can be overridden; addListener, isCancelled and isDone are final and always reach the delegate.
 */
package app.concurrent2;

import app.camera.CaptureRequestOptions;
import app.util.ImageUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// ListenableFuture that forwards every call to a delegate future.
public class ForwardingListenableFuture implements ListenableFuture {

    public ForwardingListenableFuture(ListenableFuture listenableFuture) {
        // A null delegate fails here rather than on the first forwarded call.
        Objects.requireNonNull(listenableFuture);
        this.delegate = listenableFuture;
    }

    public androidx.concurrent.futures.j_2 completer;
    public final ListenableFuture delegate;

    /**
     * Avoids double wrapping: from(from(f)) wraps f once, and an existing
     * ForwardingListenableFuture is returned unchanged.
     */
    public static ForwardingListenableFuture from(ListenableFuture listenableFuture) {
        return listenableFuture instanceof ForwardingListenableFuture
                ? (ForwardingListenableFuture) listenableFuture
                : new ForwardingListenableFuture(listenableFuture);
    }

    public ForwardingListenableFuture() {
        // The callback receives this instance before the constructor finishes, while completer is
        // still unassigned.
        this.delegate = ImageUtils.launchFuture(new CaptureRequestOptions(this, 20));
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
