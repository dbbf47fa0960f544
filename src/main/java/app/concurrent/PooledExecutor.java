/*
 * Runs tasks on a fixed pool of two threads made by the j.c_2(0) factory; extra tasks wait in the
 * pool's queue until a thread is free.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PooledExecutor implements Executor {

    public static volatile PooledExecutor instance = null;

    public final ExecutorService executorService;

    public PooledExecutor() {

        this.executorService = Executors.newFixedThreadPool(2, new j.c_2(0));
    }

    @Override
    public final void execute(Runnable runner) {

        executorService.execute(runner);
    }
}
