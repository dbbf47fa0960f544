package app.program

import android.database.sqlite.SQLiteProgram
import app.db.SqlBinder

/**
 * Binds arguments onto a framework [SQLiteProgram] (a query or a statement); closing the wrapper
 * closes the program.
 */
open class SqliteProgramWrapper(private val delegate: SQLiteProgram) : SqlBinder {
    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun close() {
        delegate.close()
    }
}
