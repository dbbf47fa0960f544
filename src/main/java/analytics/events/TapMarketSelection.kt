/*
 * Tap analytics event for a selection in a market; equality needs selectionId and marketId both
 * equal, and hashCode combines them in that order, multiplying the selectionId hash by 31.
 */
package analytics.events

public class TapMarketSelection(public val selectionId: String, public val marketId: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapMarketSelection) return false
        if (selectionId != other.selectionId) return false
        if (marketId != other.marketId) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = selectionId.hashCode()
        result = 31 * result + marketId.hashCode()
        return result
    }

    public override fun toString(): String = "TapMarketSelection(selectionId=${ selectionId }, marketId=$marketId)"

    /**
     * Selection "s1" in market "m1" labels as "TAP: MARKET SELECTION selectionId=s1 in
     * marketId=m1".
     */
    private val description: String = "TAP: MARKET SELECTION selectionId=${selectionId} in marketId=$marketId"
}
