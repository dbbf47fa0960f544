package app.sgp

import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.jalvedor.R

/**
 * Status of bets sent to the trader after an over-ask, shown by the fixed over-ask layout:
 * awaiting approval, approved, partially approved or declined. [amount] is the stake shown before
 * the bet types (the requested stake while waiting or when declined, the accepted one otherwise).
 */
sealed class SgpSummary(
    val amount: String?,
    val betTypes: List<DomainBetType?>,
) {
    /** String resource naming the status (also the section reported when My Bets is opened). */
    abstract val priority: Int

    abstract fun iconRes(): Int

    fun betTypes(): List<DomainBetType?> = betTypes

    fun prefixText(): String? = amount
}

class AwaitingApprovalState(requestedStake: String?, betTypes: List<DomainBetType?>) : SgpSummary(requestedStake, betTypes) {
    override val priority: Int = R.string.over_ask_awaiting_approval

    override fun iconRes(): Int = R.drawable.ic_over_ask_awaiting_approval
}

class ApprovedState(actualStake: String?, betTypes: List<DomainBetType?>) : SgpSummary(actualStake, betTypes) {
    override val priority: Int = R.string.over_ask_approved

    override fun iconRes(): Int = R.drawable.ic_over_ask_approved
}

class PartiallyApprovedState(actualStake: String?, betTypes: List<DomainBetType?>) : SgpSummary(actualStake, betTypes) {
    override val priority: Int = R.string.over_ask_partially_approved

    override fun iconRes(): Int = R.drawable.ic_over_ask_partially_approved
}

class DeclinedState(requestedStake: String?, betTypes: List<DomainBetType?>) : SgpSummary(requestedStake, betTypes) {
    override val priority: Int = R.string.over_ask_declined

    override fun iconRes(): Int = R.drawable.ic_over_ask_declined
}
