/*
 * Wraps another executor so that, once shutdown() is called, new tasks are dropped and tasks
 * already queued do nothing when they run. A running task is not stopped. The AtomicBoolean flag
 * is shared across threads, and nothing resets it, so shutdown is one-way.
 */
package com.ralvonex.elevatesdk.autoscan;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

class ScopedExecutor implements Executor {
    private final Executor executor;
    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NonNull Runnable runnable) {
        // A task submitted after shutdown is dropped silently and never reaches the wrapped
        // executor.
        if (this.shutdown.get()) {
            return;
        }
        // Checked again when the task runs, so tasks queued before shutdown are skipped.
        this.executor.execute(() -> {
            if (this.shutdown.get()) {
                return;
            }
            runnable.run();
        });
    }

    public void shutdown() {
        this.shutdown.set(true);
    }
}
