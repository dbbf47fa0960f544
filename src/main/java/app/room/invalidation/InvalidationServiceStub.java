/*
 * Abstract Binder base implementing InvalidationCallback, with a default transaction code of 0.
 */
package app.room.invalidation;

import android.os.Binder;

public abstract class InvalidationServiceStub extends Binder implements InvalidationCallback {
    public static final int DEFAULT_TRANSACTION;

    static {
        DEFAULT_TRANSACTION = 0;
    }
}
