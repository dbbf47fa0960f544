/*
 * Forwards update/delete and insert execution to the wrapped SQLiteStatement, so the shared
 * program wrapper also serves as a SqlStatement.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement
import app.db.SqlStatement
import app.program.SqliteProgramWrapper

class SqliteStatementWrapper(val statement: SQLiteStatement) : SqliteProgramWrapper(statement), SqlStatement {
    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
    override fun executeInsert(): Long = statement.executeInsert()
}
