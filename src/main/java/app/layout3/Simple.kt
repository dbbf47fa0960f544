/*
 * Describes a single-selection Market that carries its own market label, selection label and
 * selection id.
 */
package app.layout3

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import fixture.BaseFixture

/**
 * fixtureId, oddsViewState and the three label and id fields must be passed; every other field has
 * a default, so a call giving only those gets isLive, isCashoutEnabled and isFuture false and null
 * fixture data.
 */
data class Simple(
    override val fixtureName: String? = null,
    override val eventStartDate: String? = null,
    override val isLive: Boolean = false,
    override val status: DomainMarketStatus? = null,
    override val oddsViewState: OddsViewState?,
    override val scoreboardData: BaseFixture? = null,
    override val fixtureId: String?,
    override val isCashoutEnabled: Boolean = false,
    override val isFuture: Boolean = false,
    val marketLabel: String?,
    val selectionLabel: String?,
    val selectionId: String?,
) : Market()
