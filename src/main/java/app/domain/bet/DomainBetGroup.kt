package app.domain.bet

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType

/**
 * Groups bets with their selection groups, selections, specials and errors under one BetGroupType.
 */
data class DomainBetGroup(
    val groupType: BetGroupType,
    val bets: List<DomainBet>,
    val selectionGroups: List<DomainSelectionGroup>,
    val selections: List<DomainSupportedBetSelection>,
    val specials: List<DomainSpecialBet>,
    val errors: List<DomainError>
)
