package app.domain.bet

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionGroupType

/**
 * Holds a selection group's type, its selection indices, optional odds and presentation odds, and
 * its errors.
 */
data class DomainSelectionGroup(
    val domainSelectionGroupType: DomainSelectionGroupType,
    val selectionIndices: List<Int>,
    val odds: Long?,
    val errors: List<DomainError>,
    val presentationOdds: DomainPresentationOdds?
)
