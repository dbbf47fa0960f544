package domain.market

import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketType

/**
 * Only selections is required, and its entries may be null.
 */
data class MarketTemplateRowData(
    val marketType: DomainMarketType? = null,
    val description: String? = null,
    val secondaryDescription: String? = null,
    val header: String? = null,
    val logoUrl: String? = null,
    val selections: List<DomainEventSelection?>,
    /** The row's id, title and spread (line) as the slider and head-to-head tables show them. */
    val id: String? = null,
    val title: String? = null,
    val spread: String? = null,
)
