/*
 * Binder interface for receiving invalidation notices as a String array. DESCRIPTOR turns each
 * dollar sign into a dot when the interface loads.
 */
package app.room.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(final String[] p0) throws RemoteException;
}
