/*
 * Holds the option list, an optional selected index and the selection callback for a drop-down,
 * with equality over all three.
 */
package app.search.model

class DropDownInput(
    val data: List<Any?>,
    val selectedIndex: Int? = null,
    val onSelect: (Any?) -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropDownInput) return false

        if (data != other.data) return false
        if (selectedIndex != other.selectedIndex) return false
        if (onSelect != other.onSelect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // A null selectedIndex and index 0 both add 0 here, so they share a hash, while equals
        // still tells them apart.
        result = 31 * result + (selectedIndex ?: 0)
        result = 31 * result + onSelect.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropDownInput(" +
                "data=$data, " +
                "selectedIndex=$selectedIndex, " +
                "onSelect=$onSelect" +
                ")"
    }


}
