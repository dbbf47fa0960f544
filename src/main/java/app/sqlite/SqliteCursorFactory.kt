/*
 * Builds cursors for SQLiteDatabase queries in one of two modes chosen by kind. Kind 0 treats
 * target as a SqlQuery and binds its arguments into the compiled query before wrapping it in an
 * SQLiteCursor. Any other kind treats target as a function and hands cursor creation to it
 * unchanged.
 */
package app.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.db.SqlQuery
import app.program.SqliteProgramWrapper

class SqliteCursorFactory : SQLiteDatabase.CursorFactory {
    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun newCursor(
        db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        when (kind) {
            0 -> {
                val sqlQuery = target as SqlQuery
                // Binding comes first so the query already carries its arguments when the cursor
                // executes it.
                sqlQuery.bindTo(SqliteProgramWrapper(query!!))
                return SQLiteCursor(masterQuery, editTable, query)
            }
            else -> {
                val _newCursor = target as ((SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor)
                return _newCursor(db, masterQuery, editTable, query)
            }
        }
    }
}
