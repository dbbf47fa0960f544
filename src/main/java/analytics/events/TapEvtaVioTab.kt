/*
 * Analytics event for a tab tap whose label reads as a my-bets tab; the tab string alone decides
 * equality, hash and label.
 */
package analytics.events

public class TapEvtaVioTab(public val tab: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapEvtaVioTab) return false
        if (tab != other.tab) return false
        return true
    }

    public override fun hashCode(): Int = tab.hashCode()

    public override fun toString(): String = "TapEvtaVioTab(tab=$tab)"

    /**
     * Tab "open" gives "TAP: MY BETS TAB tab=open".
     */
    private val description: String = "TAP: MY BETS TAB tab=$tab"
}
