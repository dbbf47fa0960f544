/*
 * Keeps the pre-approved, difference and total amounts for both wager and returns as six
 * preformatted strings; equality and hashing go over all six in declaration order.
 */
package app.sgp

/**
 * No arithmetic is done on the amounts; each string is stored and compared exactly as passed in.
 */
class WagerData(
        val preApprovedWager: String,
        val differenceWager: String,
        val totalWager: String,
        val preApprovedReturns: String,
        val differenceReturns: String,
        val totalReturns: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Fields are compared as text, so "10" and "10.00" count as different even when they mean
        // the same amount.
        return other is WagerData &&
                this.preApprovedWager == other.preApprovedWager &&
                this.differenceWager == other.differenceWager &&
                this.totalWager == other.totalWager &&
                this.preApprovedReturns == other.preApprovedReturns &&
                this.differenceReturns == other.differenceReturns &&
                this.totalReturns == other.totalReturns
    }

    override fun hashCode(): Int {
        // All six fields are non-null, so each hashCode is called directly without a 0 fallback.
        var result = preApprovedWager.hashCode()
        result = result * 31 + differenceWager.hashCode()
        result = result * 31 + totalWager.hashCode()
        result = result * 31 + preApprovedReturns.hashCode()
        result = result * 31 + differenceReturns.hashCode()
        result = result * 31 + totalReturns.hashCode()

        return result
    }

    override fun toString(): String {
        val result = StringBuilder()

        result.append("OverAskWagerData(")
        result.append("preApprovedWager=").append(preApprovedWager)
        result.append(", ")
        result.append("differenceWager=").append(differenceWager)
        result.append(", ")
        result.append("totalWager=").append(totalWager)
        result.append(", ")
        result.append("preApprovedReturns=").append(preApprovedReturns)
        result.append(", ")
        result.append("differenceReturns=").append(differenceReturns)
        result.append(", ")
        result.append("totalReturns=").append(totalReturns)
        result.append(")")

        return result.toString()
    }
}
