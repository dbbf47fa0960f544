package app.room.invalidation;

import app.db.DatabaseHelper;

/**
 * Abstract DatabaseHelper that also exposes a delegate through DelegateHolder.
 */
public abstract class InvalidationDelegateBase implements DatabaseHelper, DelegateHolder {
}
