/*
 * A Callable that does one of three jobs picked by kind: kind 0 runs the Runnable held in first,
 * kind 1 performs a loader's background load, and any other kind writes first through a
 * TokenSnapshot's insert adapter between calls on its database.
 */
package app.concurrent;

import Ek.j_2;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import app.data.TokenSnapshot;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.room.invalidation.p_2;

public final class TaskCallable implements Callable {

    public final int kind;

    public Object first;

    public final Object second;

    /**
     * Arguments come in the order kind, second, first, so the third argument becomes first.
     */
    public TaskCallable(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Sets kind 1 and leaves first null, which the loader path never reads.
     */
    public TaskCallable(androidx.loader.content.a_2 parent) {
        this.kind = 1;
        this.second = parent;
    }

    @Override
    public final Object call() {
        int currentKind = kind;
        Object result = null;
        Object target = second;
        switch (currentKind) {
            case 0:
                var runloop = (Runnable) first;
                runloop.run();
                return null;
            case 1: {
                var parent = (androidx.loader.content.a_2) target;
                parent.f.set(true);
                try {
                    // Priority 10 is Android's background thread priority, below the default of 0.
                    var priority = 10;
                    android.os.Process.setThreadPriority(priority);
                    try {
                        result = parent.i.onLoadInBackground();
                    } catch (OperationCanceledException canceled) {
                        // A cancellation is swallowed, leaving result null, only when parent.e is
                        // already true; otherwise it propagates.
                        if (!parent.e.get()) {
                            throw canceled;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable failure) {
                    // On any failure parent.e is set to true and parent.a still receives the
                    // partial result before the throwable is rethrown.
                    try {
                        parent.e.set(true);
                        throw failure;
                    } finally {
                        parent.a(result);
                    }
                }
                parent.a(result);
                return result;
            }
            default: {
                var info = (TokenSnapshot) target;
                var database = (p_2) info.database;
                database.a();
                database.a();
                B3.b_2 writeDb = database.e().Q();
                database.e.e(writeDb);
                if (writeDb.k0()) {
                    writeDb.L();
                } else {
                    writeDb.j();
                }
                // The insert and the K() call sit inside try, so h() in finally runs whether they
                // succeed or throw.
                try {
                    ((Ek.e_2) ((TokenSnapshot) target).insertAdapter).d((j_2) first);
                    ((p_2) ((TokenSnapshot) target).database).e().Q().K();
                    return Unit.INSTANCE;
                } finally {
                    ((p_2) info.database).h();
                }
            }
        }
    }
}
