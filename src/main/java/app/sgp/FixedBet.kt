/*
 * Carries a summary and a coupon list as one BetState value; two instances are equal, and hash
 * alike, only when both fields are equal.
 */
package app.sgp

class FixedBet(
        val uiState: SgpSummary,
        val coupons: List<app.coupon.CouponData>
) : BetState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is FixedBet &&
                this.uiState == other.uiState &&
                this.coupons == other.coupons
    }

    override fun hashCode(): Int {
        var result = uiState.hashCode()
        // Multiplying by 31 before adding makes swapped field hashes give a different result.
        result = result * 31 + coupons.hashCode()

        return result
    }

    override fun toString(): String {
        val result = StringBuilder()

        result.append("Fixed(")
        result.append("uiState=").append(uiState)
        result.append(", ")
        result.append("coupons=").append(coupons)
        result.append(")")

        return result.toString()
    }
}
