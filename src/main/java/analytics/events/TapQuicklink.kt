/*
 * Tap analytics event for a quicklink, identified only by its path for equality, hashing and the
 * label.
 */
package analytics.events

public class TapQuicklink(public val path: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapQuicklink) return false
        if (path != other.path) return false
        return true
    }

    public override fun hashCode(): Int = path.hashCode()

    public override fun toString(): String = "TapQuicklink(path=$path)"

    /**
     * Path "/live" gives "TAP: QUICKLINK path=/live", fixed at construction.
     */
    private val description: String = "TAP: QUICKLINK path=$path"
}
