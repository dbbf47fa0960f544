/*
 * View analytics event for an ordered list of selection ids; equality and hash compare list
 * contents in order, so reordered ids differ.
 */
package analytics.events

public class ViewFullJalvedor(selectionIds: ArrayList<String>) : Labeled() {
    public val selectionIds: List<String> = selectionIds

    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewFullJalvedor) return false
        if (selectionIds != other.selectionIds) return false
        return true
    }

    public override fun hashCode(): Int = selectionIds.hashCode()

    public override fun toString(): String = "ViewFullJalvedor(selectionIds=$selectionIds)"

    /**
     * Ids "a" and "b" give "VIEW: JALVEDOR selectionIds=[a,b]"; an empty list gives
     * "selectionIds=[]".
     */
    private val description: String = "VIEW: JALVEDOR selectionIds=[${selectionIds.joinToString(",")}]"
}
