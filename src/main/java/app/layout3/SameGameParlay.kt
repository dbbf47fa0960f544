/*
 * Describes a same-game parlay as a Market carrying its own list of selections.
 */
package app.layout3

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import fixture.BaseFixture

/**
 * Every field must be passed except isFuture, which defaults to false; selections may be empty,
 * since nothing here checks its size.
 */
data class SameGameParlay(
    override val fixtureId: String?,
    override val fixtureName: String?,
    override val eventStartDate: String?,
    override val isLive: Boolean,
    override val status: DomainMarketStatus?,
    override val oddsViewState: OddsViewState?,
    override val scoreboardData: BaseFixture?,
    override val isCashoutEnabled: Boolean,
    override val isFuture: Boolean = false,
    val selections: List<SameGameParlaySelection>
) : Market()
