/*
 * View analytics event for a group page, keyed only by path for equality, hashing and the label.
 */
package analytics.events

public class ViewGroup2(public val path: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewGroup2) return false
        if (path != other.path) return false
        return true
    }

    public override fun hashCode(): Int = path.hashCode()

    public override fun toString(): String = "ViewGroup(path=$path)"

    /**
     * Path "g1" gives "VIEW: GROUP path=g1", built once at construction.
     */
    private val description: String = "VIEW: GROUP path=${path}"
}
