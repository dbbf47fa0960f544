/*
 * A ListItem for a group header with a required header text and route and an optional column list,
 * compared and hashed over all three.
 */
package app.domain2

class PrimaryGroupHeader(
    val header: String,
    val route: String,
    val columns: List<Any?>?
) : ListItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryGroupHeader) return false

        if (header != other.header) return false
        if (route != other.route) return false
        if (columns != other.columns) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + route.hashCode()
        // Only columns may be null, and then it contributes 0: a null list leaves the result at 31
        // times the combined header-and-route value.
        result = 31 * result + (columns?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrimaryGroupHeader(" +
                "header=$header, " +
                "route=$route, " +
                "columns=$columns" +
                ")"
    }
}
