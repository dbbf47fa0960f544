package app.jalvedor.prepacks

import app.specialtype.SpecialTypeHandler
import app.wager.JalvedorWagerFormatter

/**
 * As a data class, equality covers all three collaborators.
 */
data class RoundRobinCouponMapper(
    private val wagerFormatter: JalvedorWagerFormatter,
    private val languagesConfigurationProvider: SpecialTypeHandler,
    private val roundRobinHeadersMapper: RoundRobinHeadersMapper
)
