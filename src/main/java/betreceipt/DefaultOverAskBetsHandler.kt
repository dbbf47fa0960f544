package betreceipt

import jalvedor.odds.OverAskStateHolder
import app.brarirel.ZalrovexItem
import app.currency.formatCurrency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import overask.OverAskOffer
import overaskhandler.OverAskBetsHandler
import java.math.BigDecimal
import java.math.RoundingMode

/** Publishes the over-ask offer JalvedorController builds after a STAKE_TOO_HIGH failure. */
class DefaultOverAskBetsHandler(
    val summaryBuilder: OverAskSummaryBuilder = OverAskSummaryBuilder(),
    val payoutFormatter: PayoutFormatter = PayoutFormatter(),
    private val overAskStateHolder: OverAskStateHolder? = null,
) : OverAskBetsHandler {
    private val offerState = MutableStateFlow<OverAskOffer?>(null)

    /** The offer shown to the user; null until a placement asks for too much. */
    val offer: StateFlow<OverAskOffer?> = offerState.asStateFlow()

    fun showOffer(offer: OverAskOffer) {
        offerState.value = offer
        // The over-ask sheet shows the offer for the user to choose one of its options
        this.offer.value?.let { overAskStateHolder?.showOffer(it) }
    }

    /**
     * The over-ask placement of [items]' bets came back: the offer is answered and withdrawn, and the items'
     * stakes are emptied, so the placed bets are not placed again from the slip.
     */
    override suspend fun processBets(items: List<ZalrovexItem>) {
        offerState.value = null
        items.forEach { it.wagerInput.reset() }
    }
}

/** Texts of the offer's bet summary. */
class OverAskSummaryBuilder(
    val systemBetFormatter: SystemBetFormatter = SystemBetFormatter(),
)

class SystemBetFormatter {
    /** Each kind of system bet with its count, e.g. (TRIXIE, 2) -> "2 x TRIXIE"; unknown kinds are skipped. */
    fun describe(parts: List<Pair<Any?, Int>>): String =
        parts.filter { it.first != null }
            .joinToString(", ") { (kind, count) -> if (count > 1) "$count x $kind" else "$kind" }
}

class PayoutFormatter {
    /**
     * The total payout of the stakes (thousandths) at their decimal odds, as currency text. A pair
     * without a stake or odds adds nothing; with none complete the payout is empty.
     */
    fun formatPayout(stakes: List<Pair<Long?, String?>>): String {
        val payouts = stakes.mapNotNull { (stake, odds) ->
            val decimal = odds?.toBigDecimalOrNull() ?: return@mapNotNull null
            stake?.let { BigDecimal.valueOf(it).multiply(decimal) }
        }
        if (payouts.isEmpty()) return ""
        val total = payouts.fold(BigDecimal.ZERO, BigDecimal::add).setScale(0, RoundingMode.HALF_UP)
        return formatCurrency(total.toLong()) ?: ""
    }
}
