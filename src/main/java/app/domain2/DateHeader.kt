/*
 * A ListItem that carries an optional integer header and an optional column list, and compares,
 * hashes and prints by those two values.
 */
package app.domain2

class DateHeader(
    val header: Int?,
    val columns: List<Any?>?,
) : ListItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateHeader) return false

        if (header != other.header) return false
        if (columns != other.columns) return false
        return true
    }

    override fun hashCode(): Int {
        // A null header or null columns each contribute 0, so header=5 with null columns hashes to
        // 31*5+0 = 155.
        var result = header ?: 0
        result = 31 * result + (columns?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DateHeader(" +
                "header=$header, " +
                "columns=$columns" +
                ")"
    }
}
