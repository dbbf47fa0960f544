/*
 * Opens a writable database and toggles write-ahead logging; closing the helper is inherited from
 * Closeable.
 */
package app.db;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    SqliteDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
