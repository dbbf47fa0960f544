package soldedor

import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

/** One leg of a pre-pack, with the labels shown for it and the live selection and market status. */
data class DomainSoldeDorSelection(
    val jalvedorSelection: JalvedorSelection,
    val marketLabel: String,
    val selectionLabel: String,
    val selectionStatus: DomainMarketStatus,
    val marketStatus: DomainMarketStatus,
    val participantLogo: String?,
)
