/*
 * Holds a wager formatter, special-type handler and round-robin headers mapper together as one
 * value, with no logic.
 */
package app.jalvedor.prepacks

import app.specialtype.SpecialTypeHandler
import app.wager.JalvedorWagerFormatter

data class RoundRobinCouponMapper(
    val wagerFormatter: JalvedorWagerFormatter,
    val languagesConfigurationProvider: SpecialTypeHandler,
    val roundRobinHeadersMapper: RoundRobinHeadersMapper
)
