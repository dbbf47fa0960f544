/*
 * Binder interface for registering an InvalidationCallback with an int argument. DESCRIPTOR turns
 * each dollar sign into a dot.
 */
package app.room.invalidation;

import android.os.IInterface;

public interface InvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void registerCallback(final InvalidationCallback invalidationCallback, final int n);
}
