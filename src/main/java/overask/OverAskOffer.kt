package overask

import betselections.SelectionOdds

/**
 * The stakes the bookmaker would accept instead of the one asked for (an over-ask offer), with a
 * summary of the bets it is for. Built by JalvedorController when a placement fails with
 * STAKE_TOO_HIGH and the failure carries stake options.
 */
data class OverAskOffer(
    val betCount: Int,
    val summary: OverAskSummary?,
    val options: List<StakeOption>,
    val amounts: OverAskAmounts,
)

/** The offered stakes and their payouts as currency text; an amount not offered is empty. */
data class OverAskAmounts(
    val partialStake: String,
    val combinedStake: String,
    val alternativeStake: String,
    val partialPayout: String,
    val combinedPayout: String,
    val alternativePayout: String,
)

/** One option of the offer, by the id the bookmaker gave it. */
sealed class StakeOption {
    abstract val id: String?
}

/** Only the partial stake is accepted. */
data class PartialStakeOption(override val id: String?) : StakeOption()

/** The partial stake plus the alternative stake. */
data class CombinedStakeOption(override val id: String?) : StakeOption()

/** Only the alternative stake is accepted. */
data class AlternativeStakeOption(override val id: String?) : StakeOption()

/** What the offer is for, as the over-ask sheet describes it. */
sealed class OverAskSummary

data class SingleBetSummary(
    val odds: Long?,
    val marketName: String,
    val eventNames: List<String?>,
    val selectionName: String,
) : OverAskSummary()

data class ParlaySummary(
    val odds: SelectionOdds,
    val selectionNames: String,
    val legCount: Int,
) : OverAskSummary()

data class SystemBetSummary(
    val betCount: Int,
    val description: String,
) : OverAskSummary()

data class BetBuilderSummary(
    val odds: Long?,
    val marketNames: List<String?>,
) : OverAskSummary()

data class BetBuilderParlaySummary(
    val odds: SelectionOdds,
    val legCount: Int,
    val betBuilderCount: Int,
    val singleCount: Int,
) : OverAskSummary()

data class MultipleSinglesSummary(
    val selectionNames: String,
    val betCount: Int,
) : OverAskSummary()

data class MultipleBetsSummary(
    val selectionNames: List<String>,
    val betCount: Int,
) : OverAskSummary()

data class MixedBetBuilderSummary(
    val parlayCount: Int,
    val betBuilderCount: Int,
) : OverAskSummary()
