package app.domain.bet

import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType

/**
 * Equals stays generated over both properties, so the custom hash agrees with it.
 */
data class DomainSpecialBet(
    val type: DomainSpecialType?,
    val betIndices: List<Int>
) {
    // Hash and text list betIndices before type, unlike the constructor order.
    override fun hashCode(): Int = betIndices.hashCode() * 31 + (type?.hashCode() ?: 0)

    override fun toString(): String = "DomainSpecialBet(betIndices=$betIndices, type=$type)"
}
