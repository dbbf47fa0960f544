/*
 * Abstracts a SQLite connection: compiling statements, running raw SQL, querying through SqlQuery
 * with or without a CancellationSignal, and managing transactions.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    SqlStatement compileStatement(String sql);
    /**
     * Transaction calls are expected in order: begin, setTransactionSuccessful, then
     * endTransaction; inTransaction reports whether one is open.
     */
    void beginTransaction();
    void beginImmediateTransaction();
    void endTransaction();
    void setTransactionSuccessful();
    boolean inTransaction();
    boolean isOpen();
    boolean isWriteAheadLoggingEnabled();
    void execSQL(String sql);
    Cursor query(SqlQuery query);
    Cursor queryWithCancel(SqlQuery query, CancellationSignal cancellationSignal);
}
