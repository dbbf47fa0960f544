/*
 * Binds long or string values to positional parameters of an SQL statement and is closeable.
 */
package app.db;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
    void bindLong(int index, long value);
    void bindString(int index, String value);
}
