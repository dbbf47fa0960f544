/*
 * Gives access to the DatabaseHelper an implementation holds as its delegate.
 */
package app.room.invalidation;

import app.db.DatabaseHelper;

public interface DelegateHolder {
    DatabaseHelper getDelegate();
}
