/*
 * Creates threads through a delegate factory, wrapping each task in a j_2 built with this factory
 * and the task, then naming each thread from threadName and a running count.
 */
package executor;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threads.BaseThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final String threadName;
    public final UncaughtErrorHandler uncaughtHandler;
    /**
     * getAndIncrement gives each thread a distinct number starting at 0, so with threadName "disk"
     * the first thread ends in "-disk-thread-0".
     */
    public final AtomicInteger threadCount;

    public NamedThreadFactory(BaseThreadFactory delegate, String threadName, boolean daemon) {
        this.threadCount = new AtomicInteger();
        this.delegate = delegate;
        this.threadName = threadName;
        this.uncaughtHandler = UncaughtErrorHandler.DEFAULT_HANDLER;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Runnable wrapped = new j_2(9, this, r);
        Thread thread = this.delegate.newThread(wrapped);
        // Naming happens after the delegate has built the thread, replacing whatever name it gave.
        thread.setName("glide-" + this.threadName + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
