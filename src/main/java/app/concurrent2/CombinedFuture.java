/*
 * Combines a list of futures into one future whose value is a List of their results in input
 * order. The result lives in resolver, built by ImageUtils.launchFuture around this object. The
 * constructor fills values with one null slot per input and gives each input a listener carrying
 * this object, its index and the future, running on the given executor. remaining starts at the
 * input count. allMustSucceed controls whether get keeps waiting after a failure.
 */
package app.concurrent2;

import app.adapter.PageInfoAdapter;
import app.camera.CaptureRequestOptions;
import app.concurrent.ListenerExecutor;
import app.util.ImageUtils;

import androidx.concurrent.futures.m_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

// Future that completes with the list of the results of all given futures.
public final class CombinedFuture implements ListenableFuture {

    public List futures;
    public ArrayList values;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public androidx.concurrent.futures.j_2 completer;
    public final m_2 resolver;

    /**
     * If the result is not ready, waits on each input in order, then reads resolver.c. Error and
     * InterruptedException pass straight through. Other failures are ignored unless allMustSucceed
     * is set, in which case the first failure stops the waiting.
     */
    @Override
    public final Object get() {
        try {
            List futureList = this.futures;
            if (futureList != null && !isDone()) {
                Iterator iterator = futureList.iterator();
                outer:
                while (iterator.hasNext()) {
                    Future future = (ListenableFuture) iterator.next();
                    // Repeats get until that input reports done, so a swallowed failure does not
                    // skip an unfinished input.
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error error) {
                            throw error;
                        } catch (InterruptedException interrupted) {
                            throw interrupted;
                        } catch (Throwable failure) {
                            // When every future must succeed, one failure ends the wait.
                            if (this.allMustSucceed) {
                                break outer;
                            }
                        }
                    }
                }
            }
            return (List) this.resolver.c.get();
        } catch (Throwable th2) {
            // Any throwable is rethrown unchanged but undeclared, keeping the untyped get
            // signature.
            throw sneakyThrow(th2);
        }
    }

    /**
     * The timed get skips the per-input waiting and reads resolver.c under the time limit. An
     * ExecutionException is rethrown undeclared.
     */
    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        try {
            return (List) this.resolver.c.get(j, timeUnit);
        } catch (java.util.concurrent.ExecutionException failure) {
            throw sneakyThrow(failure);
        }
    }

    public CombinedFuture(java.util.ArrayList arrayList, boolean z, ListenerExecutor executor) {
        this.futures = arrayList;
        this.values = new ArrayList(arrayList.size());
        this.allMustSucceed = z;
        // Counts inputs not yet handled, e.g. 3 for three futures.
        this.remaining = new AtomicInteger(arrayList.size());
        this.resolver = ImageUtils.launchFuture(new CaptureRequestOptions(this, 21));
        addListener(new PageInfoAdapter(this, 4), com.bumptech.glide.e_2.w());
        // With no inputs no listener would ever fire, so a copy of the empty values list goes
        // straight to completer.a.
        if (this.futures.isEmpty()) {
            ArrayList arrayList2 = new ArrayList(this.values);
            this.completer.a(arrayList2);
        } else {
            int i = 0;
            // Pre-sizing with nulls lets each listener set its own index. Example: three inputs
            // give [null, null, null] before any result arrives.
            for (int i2 = 0; i2 < this.futures.size(); i2++) {
                this.values.add(null);
            }
            List list = this.futures;
            while (i < list.size()) {
                ListenableFuture listenableFuture = (ListenableFuture) list.get(i);
                // Each listener gets the index of its future, so results stay in input order
                // whatever order the futures finish in.
                listenableFuture.addListener(new androidx.activity.h_2(this, i, listenableFuture, 2), executor);
                i++;
            }
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.resolver.addListener(runnable, executor);
    }

    /**
     * Cancels every input with the same flag, then returns the outcome of cancelling resolver.
     */
    @Override
    public final boolean cancel(boolean z) {
        List list = this.futures;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((ListenableFuture) iterator.next()).cancel(z);
            }
        }
        return this.resolver.cancel(z);
    }

    @Override
    public final boolean isCancelled() {
        return this.resolver.c.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.resolver.c.isDone();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
