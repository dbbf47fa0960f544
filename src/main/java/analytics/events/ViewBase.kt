/*
 * View analytics event for a screen path; the path alone sets equality, hash and label.
 */
package analytics.events

public class ViewBase(public val path: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewBase) return false
        if (path != other.path) return false
        return true
    }

    public override fun hashCode(): Int = path.hashCode()

    public override fun toString(): String = "ViewBase(path=$path)"

    /**
     * Only prefix and path appear, so "/home" gives "VIEW: /home".
     */
    private val description: String = "VIEW: $path"
}
