/*
 * Tap analytics event for viewing over-ask bets, keyed only by status for equality, hashing and
 * the label.
 */
package analytics.events

public class TapViewOverAskBets(public val status: String) : Labeled() {
    public override val label: String
        get() = description

    public override fun `equals`(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapViewOverAskBets) return false
        if (status != other.status) return false
        return true
    }

    public override fun hashCode(): Int = status.hashCode()

    public override fun toString(): String = "TapViewOverAskBets(status=$status)"

    /**
     * Status "pending" produces "TAP: VIEW OVER ASK BETS status=pending", set once at
     * construction.
     */
    private val description: String = "TAP: VIEW OVER ASK BETS status=$status"
}
