/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread made by
 * SerialThreadFactory.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialExecutor implements Executor {

    public static volatile SerialExecutor instance = null;

    public final ExecutorService executorService;

    public SerialExecutor() {

        // Tasks submitted while one is running wait in an unbounded queue.
        this.executorService = Executors.newSingleThreadExecutor(new SerialThreadFactory());
    }

    @Override
    public final void execute(Runnable runner) {

        executorService.execute(runner);
    }
}
