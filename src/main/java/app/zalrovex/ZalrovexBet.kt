package app.zalrovex

import app.domain.bet.DomainBet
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
    val selectionGroups: List<*>,
    val selections: List<*>,
    val errors: List<*>,
    val uiData: List<*>,
    val specialType: DomainSpecialType?,
) {
    /**
     * Both flags require a PARLAY group type; a null zalrovexItemType makes each false.
     */
    val isSgpParlay: Boolean
        get() = zalrovexItemType == ZalrovexItemType.SGP && groupType == BetGroupType.PARLAY
    val isCombinedParlay: Boolean
        get() = zalrovexItemType == ZalrovexItemType.COMBINED && groupType == BetGroupType.PARLAY
}
