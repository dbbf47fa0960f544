/*
 * Tap analytics event for a market category pill within a tab; both marketCategory and tab must
 * match for equality, and both feed the hash and the label.
 */
package analytics.events

public class TapMarketPill(public val marketCategory: String, public val tab: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapMarketPill) return false
        if (marketCategory != other.marketCategory) return false
        if (tab != other.tab) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = marketCategory.hashCode()
        result = 31 * result + tab.hashCode()
        return result
    }

    public override fun toString(): String = "TapMarketPill(marketCategory=${ marketCategory }, tab=$tab)"

    /**
     * Category "goals" in tab "popular" yields "TAP: MARKET PILL marketCategory=goals in
     * tab=popular".
     */
    private val description: String = "TAP: MARKET PILL marketCategory=${marketCategory} in tab=$tab"
}
