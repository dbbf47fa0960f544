package app.zalrovex

import app.domain.bet.DomainBet
import app.domain.bet.DomainError
import app.domain.bet.DomainSelectionGroup
import app.domain.bet.DomainSupportedBetSelection
import app.domain.model2.DomainPresentationOdds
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

    /** The bet's legs: its selection groups ([selectionGroups]). */
    val legs: List<DomainSelectionGroup> get() = selectionGroups

    /** The bet's odds as shown; null without a bet. */
    val odds: DomainPresentationOdds? get() = bet?.presentationOdds

    /** The system type of a system bet ([specialType]). */
    val systemType: DomainSpecialType? get() = specialType

    /** A bet builder is a same-game parlay placed on its own (a single of one SGP group). */
    fun isBetBuilder(): Boolean = zalrovexItemType == ZalrovexItemType.SGP && groupType == BetGroupType.SINGLE

    /** A bet builder parlay is a parlay made with same-game parlays ([isSgpParlay]). */
    fun isBetBuilderParlay(): Boolean = isSgpParlay
}
