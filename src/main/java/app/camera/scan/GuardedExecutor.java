package app.camera.scan;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Executor that forwards wrapped commands to a delegate and drops them once the flag is set.
 */
public final class GuardedExecutor implements Executor {
    public final Executor delegate;
    public final AtomicBoolean started = new AtomicBoolean();

    public GuardedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        // After started is set, commands are dropped silently instead of being rejected with an
        // exception.
        if (started.get()) {
            return;
        }
        // Each command is wrapped before being passed to the delegate.
        // The flag is checked again when the command runs, so one queued before the stop is dropped too.
        delegate.execute(() -> {
            if (!started.get()) {
                command.run();
            }
        });
    }
}
