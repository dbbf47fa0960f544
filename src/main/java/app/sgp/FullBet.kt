/*
 * Bundles a waiting-bets count, optional bet UI data, a list of SgpDetails options and wager
 * figures into one BetState value, compared and hashed over all four fields.
 */
package app.sgp


class FullBet(
        val awaitingBetsCount: Int,
        val betUiData: BetUiData?,
        val options: List<SgpDetails>,
        val wagerData: WagerData,
) : BetState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is FullBet &&
                this.awaitingBetsCount == other.awaitingBetsCount &&
                this.betUiData == other.betUiData &&
                this.options == other.options &&
                this.wagerData == other.wagerData
    }

    override fun hashCode(): Int {
        var result = awaitingBetsCount.hashCode()
        // A null betUiData counts as 0; with awaitingBetsCount 3 and no betUiData the running hash
        // is 3 * 31 + 0 = 93 before options are folded in.
        result = result * 31 + (betUiData?.hashCode() ?: 0)
        result = result * 31 + options.hashCode()
        result = result * 31 + wagerData.hashCode()

        return result
    }

    override fun toString(): String =
            "Full(" +
                    "awaitingBetsCount=" + awaitingBetsCount + ", " +
                    "betUiData=" + betUiData + ", " +
                    "options=" + options + ", " +
                    "wagerData=" + wagerData +
                    ")"
}
