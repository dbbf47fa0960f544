/*
 * Adds the multi-bet rules to BaseJalvedorErrorHandler: it refuses bet placement, turns a list of
 * validation messages into one over-ask item, and finds a wager's validation state by index. Every
 * constructor argument is forwarded unchanged to the base handler, and here the data mediator is a
 * RoundRobinMediator. The when branches in mapWagerables are tested top to bottom, so when several
 * messages are present the first matching rule decides the result.
 */
package app.jalvedor.errors

import com.pritebex.ballysports.domain.managers.JalvedorAlertController
import jalvedor.mediator.RoundRobinMediator
import contracts.Resettable
import app.jalvedor.state.AcceptAndBet
import app.jalvedor.state.BetsTooHigh
import app.jalvedor.state.NotAvailable
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.ParlayUnavailable
import app.betting.errors.BetMessageCatalog
import app.betting.errors.StakeAmountMessage
import app.betting.errors.StakeLimitMessage
import app.betting.errors.StakeMessage
import app.betting.errors.ValidationMessage
import app.compose.runtime.CoroutineScope
import jalvedor.odds.OddsUpdateManager
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.jalvedor.domain.controllers.errors.interfaces.BaseJalvedorErrorHandler
import com.pritebex.jalvedor.domain.managers.CouponPlacementManager
import status.StatusStore

class MultiBetErrorController(
    jalvedorErrorControllers: JalvedorErrorControllers,
    coroutineScope: CoroutineScope,
    jalvedorDataMediator: RoundRobinMediator,
    jalvedorClient: JalvedorClient,
    oddsUpdateManager: OddsUpdateManager,
    couponPlacementManager: CouponPlacementManager,
    geoStatusHolder: StatusStore,
    jalvedorAlertController: JalvedorAlertController,
    overAskErrorMediator: Resettable,
) : BaseJalvedorErrorHandler(
    jalvedorErrorControllers,
    coroutineScope,
    jalvedorDataMediator,
    jalvedorClient,
    oddsUpdateManager,
    couponPlacementManager,
    geoStatusHolder,
    jalvedorAlertController,
    overAskErrorMediator,
) {
    /**
     * Returns false unconditionally, whereas SingleBetErrorController returns true.
     */
    override fun canPlaceBet(): Boolean = false

    override fun mapWagerables(errors: List<ValidationMessage>): OverAskItem? = when {
        errors.isEmpty() -> {
            null
        }

        // A list holding both a stake-required and an over-limit message stops here and returns
        // NotAvailable, because this branch is tested first.
        errors.contains(BetMessageCatalog.BET_STAKE_REQUIRED_ERROR) ||
                errors.contains(StakeMessage.INSTANCE) -> {
            NotAvailable()
        }

        // Check for bets-too-high errors
        errors.contains(BetMessageCatalog.REJECTED_OVER_LIMIT_ERROR) ||
                errors.contains(StakeAmountMessage.INSTANCE) -> {
            BetsTooHigh()
        }

        // Only StakeLimitMessage.FIRST leads to AcceptAndBet; any other non-empty list not matched
        // above falls to ParlayUnavailable.
        errors.contains(StakeLimitMessage.FIRST) -> {
            AcceptAndBet()
        }

        else -> ParlayUnavailable()
    }

    // Finds the wager whose first bet carries the special type at [index] among all bets' special types
    override fun getWagerErrorControllerByIndex(
        index: Int,
        filterDeletedWagers: Boolean,
    ): WagerValidationState? {
        val mediator = jalvedorDataMediator
        // With filtering on, the wagers pass through filterZalrovex first, so index counts special
        // types only across the remaining wagers.
        val wagers = if (filterDeletedWagers) {
            mediator.filterZalrovex(mediator.wagers.value)
        } else {
            mediator.wagers.value
        }
        // Flattens every non-null specialType of every bet in wager order; for example, wager A
        // with bets [s1, null, s2] and wager B with [s3] gives [s1, s2, s3].
        val selectionIds = mutableListOf<DomainSpecialType>()
        wagers.forEach { wager ->
            val ids = wager.bets.mapNotNull { it.specialType }
            selectionIds += ids
        }
        // index must be below the flattened size or the list access throws; only each wager's
        // first bet is compared, so in the example above index 1 (s2) matches no wager and the
        // result is null.
        return wagers.firstOrNull { it.bets.firstOrNull()?.specialType == selectionIds[index] }
            ?.validationState
    }
}
