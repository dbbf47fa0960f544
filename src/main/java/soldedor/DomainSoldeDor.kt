package soldedor

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.models.domain.prepacks.DomainSoldeDorProvider
import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

/**
 * A pre-built bet (pre-pack): its legs, combined odds, the return on the standard stake and its
 * status (CLOSED packs are dropped from the lists).
 */
data class DomainSoldeDor(
    val id: String?,
    val provider: DomainSoldeDorProvider?,
    val type: DomainSoldeDorType?,
    val selections: List<DomainSoldeDorSelection>,
    val presentationOdds: DomainPresentationOdds,
    val toReturn: String?,
    val soldeDorStatus: DomainMarketStatus,
) {
    val isClosed: Boolean get() = soldeDorStatus == DomainMarketStatus.CLOSED
}
