package app.zalrovex

import app.domain.bet.DomainBet
import app.domain.bet.DomainError
import app.domain.bet.DomainSelectionGroup
import app.domain.bet.DomainSupportedBetSelection
import app.layout3.Market
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType

/**
 * A zalrovex bet with its group type, selection groups, selections,
 * errors and UI data.
 */
data class ZalrovexBet(
    val zalrovexItemType: ZalrovexItemType?,
    val groupType: BetGroupType,
    val bet: DomainBet?,
    val selectionGroups: List<DomainSelectionGroup>,
    val selections: List<DomainSupportedBetSelection>,
    val selectionErrors: List<DomainError>,
    val selectionBetInfos: List<Market>,
    val specialType: DomainSpecialType?,
) {
    /** The bet group's errors ([selectionErrors]). */
    val errors: List<DomainError> get() = selectionErrors

    /** The selections' bet info ([selectionBetInfos]). */
    val uiData: List<Market> get() = selectionBetInfos

    /**
     * Both flags require a PARLAY group type; a null zalrovexItemType makes each false.
     */
    val isSgpParlay: Boolean
        get() = zalrovexItemType == ZalrovexItemType.SGP && groupType == BetGroupType.PARLAY
    val isCombinedParlay: Boolean
        get() = zalrovexItemType == ZalrovexItemType.COMBINED && groupType == BetGroupType.PARLAY
}
