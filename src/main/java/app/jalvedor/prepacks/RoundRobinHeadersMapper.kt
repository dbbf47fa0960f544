/*
 * Turns pairs of special type and count into round-robin sub-header data.
 */
package app.jalvedor.prepacks

import coupon2.RoundRobinSubHeaderData
import app.specialtype.SpecialTypeHandler
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType

class RoundRobinHeadersMapper(
    val languagesConfigurationProvider: SpecialTypeHandler
) {
    fun mapSpecialTypes(
        headers: List<Pair<DomainSpecialType?, Int?>>?
    ): List<RoundRobinSubHeaderData>? {
        // Null input gives null. Pairs with a null type are dropped, and a null count becomes 0.
        // The result is sorted by enum ordinal, so [(B, null), (A, 2)] gives A with 2, then B with
        // 0.
        return headers?.mapNotNull { (type, count) ->
            type?.let {
                languagesConfigurationProvider.applySpecialType(it)

                RoundRobinSubHeaderData(type = it, count = count ?: 0)
            }
        }?.sortedBy { it.type.ordinal }
    }
}
