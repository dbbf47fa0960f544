/*
 * Picks how to run each task from the mode fixed at construction.
 */
package app.concurrent;

import hk.m_2;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {

    public static volatile SwitchExecutor instance = null;

    public final int mode;

    public SwitchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runner) {
        // Mode 0 and unknown modes run the task inline on the caller's thread, mode 1 starts a new
        // thread per task, and mode 2 posts it to the handler returned by m_2.f().
        switch (mode) {
            case 0:
                runner.run();
                return;
            case 1:
                var thread = new Thread(runner);
                thread.start();
                return;
            case 2:
                var handler = m_2.f();
                handler.post(runner);
                return;
            default:
                runner.run();
        }
    }
}
