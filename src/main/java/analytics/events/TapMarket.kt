/*
 * Tap analytics event for one market within a fixture; marketId and fixtureId together decide
 * equality, hash and label, so the same market id under two fixtures counts as two events.
 */
package analytics.events

public class TapMarket(public val marketId: String, public val fixtureId: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapMarket) return false
        if (marketId != other.marketId) return false
        if (fixtureId != other.fixtureId) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = marketId.hashCode()
        result = 31 * result + fixtureId.hashCode()
        return result
    }

    public override fun toString(): String = "TapMarket(marketId=${ marketId }, fixtureId=$fixtureId)"

    /**
     * Market "m1" in fixture "f1" gives "TAP: MARKET marketId=m1 in event fixtureId=f1".
     */
    private val description: String = "TAP: MARKET marketId=${marketId} in event fixtureId=$fixtureId"
}
