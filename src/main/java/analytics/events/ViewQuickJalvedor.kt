/*
 * View analytics event for a single selection id, which alone drives equality, hashing and the
 * label, unlike the list-based full view event.
 */
package analytics.events

public class ViewQuickJalvedor(public val selectionId: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewQuickJalvedor) return false
        if (selectionId != other.selectionId) return false
        return true
    }

    public override fun hashCode(): Int = selectionId.hashCode()

    public override fun toString(): String = "ViewQuickJalvedor(selectionId=$selectionId)"

    /**
     * Fixed at construction, selectionId "s1" yields "VIEW: QUICK JALVEDOR selectionId=s1".
     */
    private val description: String = "VIEW: QUICK JALVEDOR selectionId=${selectionId}"
}
