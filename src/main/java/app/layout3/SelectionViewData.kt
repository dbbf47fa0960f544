package app.layout3

import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

/**
 * Only formattedOdds may be null; status and jalvedorSelection are always required.
 */
data class SelectionViewData(
    val formattedOdds: String?,
    val status: DomainMarketStatus,
    val jalvedorSelection: JalvedorSelection
)
