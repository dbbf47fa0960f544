/*
 * Holds one market as an immutable value. Every property is nullable and defaults to null, so a
 * market can be built from partial data. Selections and specifier are nested values, and
 * data-class equality compares them too.
 */
package app.market2

import com.pritebex.ballysports.cyvatra.enums.DomainCashOutStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import app.domain.model.DomainSelection

data class DomainMarket(
    val id: String? = null,
    val fixtureId: String? = null,
    val description: String? = null,
    val type: DomainMarketType? = null,
    val typeId: String? = null,
    val marketTypeId: Int? = null,
    val selections: List<DomainSelection>? = null,
    val status: DomainMarketStatus? = null,
    val cashOutStatus: DomainCashOutStatus? = null,
    val specifier: DomainMarketSpecifier? = null,
    val tags: List<String>? = null,
    val lastStatusUpdateTime: String? = null,
    val outrightPositionDescription: String? = null,
)
