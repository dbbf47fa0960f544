package app.layout3

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import fixture.BaseFixture

/**
 * A bet slip entry's market: a single selection (Simple) or a same-game parlay. (Market.java beside it is
 * this class's compiled Java form, with its getters; Kotlin properties cannot override Java getters.)
 */
abstract class Market {
    abstract val fixtureId: String?
    abstract val fixtureName: String?
    abstract val eventStartDate: String?
    abstract val isLive: Boolean
    abstract val status: DomainMarketStatus?
    abstract val oddsViewState: OddsViewState?
    abstract val scoreboardData: BaseFixture?
    abstract val isCashoutEnabled: Boolean
    abstract val isFuture: Boolean
}
