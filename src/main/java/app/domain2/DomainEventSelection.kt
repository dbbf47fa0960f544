package app.domain2

import app.domain.model2.DomainPresentationOdds
import app.score2.DomainSelectionScore
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType

/**
 * Only jalvedorSelection is required and non-null. The other nullable fields without defaults, such
 * as label and presentationOdds, must still be passed explicitly.
 */
data class DomainEventSelection(
    val jalvedorSelection: JalvedorSelection,
    val participantName: String?,
    val description: String?,
    val marketSpecifierId: String? = null,
    val type: DomainSelectionType? = null,
    val combinedSelectionStatus: DomainMarketStatus?,
    val marketType: DomainMarketType? = null,
    val label: String?,
    val presentationOdds: DomainPresentationOdds?,
    val score: DomainSelectionScore? = null,
    val winningMargin: DomainWinningMargin? = null,
    val secondaryDescription: String? = null,
    val displayLabel: String? = null,
)
