/*
 * Waits for an input future, feeds its result to an AsyncFunction and follows the future that
 * function returns. The result is delivered through delegate, which the inherited no-argument
 * constructor builds. run is meant to execute as the input's listener (Futures.transform registers
 * it that way). get and cancel coordinate with run through shared state: latch opens when run
 * finishes on any path, outputFuture exposes the function's future, and the one-slot queue hands
 * the cancel's interrupt flag to run when cancellation races the function call. run clears
 * function and inputFuture when it ends.
 */
package app.concurrent2;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Future that applies an async function to the input future's result and
// then follows the future returned by that function.
public final class AsyncTransformFuture extends ForwardingListenableFuture implements Runnable {

    @Override
    public final void run() {
        try {
            Object input;
            try {
                // When run as the input's listener the input is already done, so this read does
                // not block. Only a lost interrupt is retried.
                input = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                // A cancelled input cancels this future without interrupting.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                androidx.concurrent.futures.j_2 completer = this.completer;
                // The input's failure cause goes to completer.b when a completer is set; otherwise
                // nothing is recorded here.
                if (completer != null) completer.b(cause);
                return;
            }
            ListenableFuture future = this.function.apply(input);
            this.outputFuture = future;
            if (!delegate.isCancelled()) {
                // The listener carries this future and the new one. The early return keeps
                // outputFuture set, so get can wait on it and cancel can reach it.
                future.addListener(new androidx.appcompat.widget.j_2(3, this, future), com.bumptech.glide.e_2.w());
                return;
            }
            // Cancelled meanwhile: pass the requested interrupt flag on to the new future.
            future.cancel((Boolean) takeUninterruptibly(this.queue));
            // Cleared so later get or cancel calls skip the future that was just cancelled.
            this.outputFuture = null;
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            androidx.concurrent.futures.j_2 completer = this.completer;
            if (completer != null) completer.b(cause);
        } catch (Exception e) {
            androidx.concurrent.futures.j_2 completer = this.completer;
            if (completer != null) completer.b(e);
        } catch (Error e) {
            androidx.concurrent.futures.j_2 completer = this.completer;
            if (completer != null) completer.b(e);
        } finally {
            // Runs on every path, including the early returns. Dropping the references lets the
            // input and the function be collected, and counting down lets get stop waiting on
            // latch.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }

    public volatile ListenableFuture outputFuture;
    /**
     * Holds at most one Boolean, the interrupt flag put by a successful cancel.
     */
    public final LinkedBlockingQueue queue;

    public AsyncTransformFuture(AsyncFunction function, ListenableFuture listenableFuture) {
        this.queue = new LinkedBlockingQueue(1);
        this.latch = new CountDownLatch(1);
        this.function = function;
        Objects.requireNonNull(listenableFuture);
        this.inputFuture = listenableFuture;
    }

    public ListenableFuture inputFuture;
    public AsyncFunction function;
    public final CountDownLatch latch;

    /**
     * Blocks until cancel has put its flag; cancel puts it right after the delegate is cancelled,
     * so run only waits for that short gap. Interrupts are retried and the flag is restored at the
     * end.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return linkedBlockingQueue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Waits in stages before reading delegate: first the input (its failure is thrown as is),
        // then latch for run to finish, then the output future, so an error surfaces from the
        // stage that caused it.
        if (!delegate.isDone()) {
            ListenableFuture listenableFuture = this.inputFuture;
            if (listenableFuture != null) listenableFuture.get();
            this.latch.await();
            ListenableFuture listenableFuture2 = this.outputFuture;
            if (listenableFuture2 != null) listenableFuture2.get();
        }
        return delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Converts the budget to nanoseconds once and charges each stage's elapsed time against
        // it. Example: 2 s becomes 2,000,000,000 ns; if the input takes 0.5 s, latch gets 1.5 s.
        // Math.max stops a clock anomaly from adding time.
        if (!delegate.isDone()) {
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            ListenableFuture listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                long jNanoTime = System.nanoTime();
                listenableFuture.get(j, timeUnit);
                j -= Math.max(0L, System.nanoTime() - jNanoTime);
            }
            long jNanoTime2 = System.nanoTime();
            if (!this.latch.await(j, timeUnit)) throw new TimeoutException();
            j -= Math.max(0L, System.nanoTime() - jNanoTime2);
            ListenableFuture listenableFuture2 = this.outputFuture;
            if (listenableFuture2 != null) listenableFuture2.get(j, timeUnit);
        }
        return delegate.get(j, timeUnit);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only the call that actually cancels the delegate continues, so the one-slot queue
        // receives exactly one put and never blocks a second canceller.
        if (!delegate.cancel(z)) return false;
        LinkedBlockingQueue linkedBlockingQueue = this.queue;
        Boolean bool = z;
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // put waits while the slot is full, and an interrupt during put is retried
                    // rather than losing the flag.
                    linkedBlockingQueue.put(bool);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
        // Cancellation is passed with the same flag to whichever of the input and output futures
        // is still referenced.
        ListenableFuture listenableFuture = this.inputFuture;
        if (listenableFuture != null) listenableFuture.cancel(z);
        ListenableFuture listenableFuture2 = this.outputFuture;
        if (listenableFuture2 != null) listenableFuture2.cancel(z);
        return true;
    }
}
