/*
 * Abstract DatabaseHelper that also exposes a delegate through DelegateHolder.
 */
package app.room.invalidation;

import app.db.DatabaseHelper;

public abstract class DelegateBase implements DatabaseHelper, DelegateHolder {
}
