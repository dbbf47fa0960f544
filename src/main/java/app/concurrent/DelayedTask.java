/*
 * Adapts a future to RunnableScheduledFuture for a single delayed call. The constructor starts the
 * future through ImageUtils.launchFuture, and run executes the callable and hands its outcome to
 * whatever completer is waiting in pending. Cancellation, get and status calls all go to that
 * future, while delay and ordering come from the wall-clock trigger time.
 */
package app.concurrent;

import app.util.ImageUtils;

import android.os.Handler;

import androidx.concurrent.futures.j_2;
import androidx.concurrent.futures.m_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask implements RunnableScheduledFuture {

    public final long triggerTimeMillis;

    public final Callable callable;

    /**
     * Starts null; run acts only after a completer has been stored here.
     */
    public final AtomicReference pending;

    public final m_2 future;

    public DelayedTask(Handler handler, long triggerTimeMillis, Callable fn) {
        this.pending = new AtomicReference(null);
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = fn;
        this.future = ImageUtils.launchFuture(new f.e_2(this, 6, handler, fn));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object other) {
        var delayed = (Delayed) other;
        var unit = TimeUnit.MILLISECONDS;
        // Orders by remaining milliseconds, so the task due soonest, or most overdue, sorts first.
        return Long.compare(getDelay(unit), delayed.getDelay(unit));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.c.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.c.get(timeout, unit);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // This goes negative once the trigger time has passed; convert truncates, so 1500 ms left
        // gives 1 in SECONDS.
        return unit.convert(triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return future.c.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.c.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // getAndSet(null) takes the completer atomically, so repeated or concurrent run calls
        // invoke the callable at most once per stored completer; with none stored, run does
        // nothing.
        var completer = (j_2) pending.getAndSet(null);
        if (completer != null) {
            try {
                var result = callable.call();
                completer.a(result);
            } catch (Exception e) {
                completer.b(e);
            }
        }
    }
}
