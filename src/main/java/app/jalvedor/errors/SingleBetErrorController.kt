/*
 * Adds the single-bet rules to BaseJalvedorErrorHandler and forwards every constructor argument
 * unchanged, using a ParlayMediator as the data mediator. It allows bet placement. It reduces
 * validation messages to one over-ask item in a fixed order: an empty list gives null, a missing
 * stake gives NotAvailable, an over-limit stake gives BetsTooHigh, StakeLimitMessage.FIRST gives
 * AcceptAndBet, and anything else gives ParlayUnavailable.
 */
package app.jalvedor.errors

import com.pritebex.ballysports.domain.managers.JalvedorAlertController
import jalvedor.mediator.ParlayMediator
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
import com.pritebex.jalvedor.domain.controllers.errors.interfaces.BaseJalvedorErrorHandler
import com.pritebex.jalvedor.domain.managers.CouponPlacementManager
import status.StatusStore

class SingleBetErrorController(
    jalvedorErrorControllers: JalvedorErrorControllers,
    coroutineScope: CoroutineScope,
    jalvedorDataMediator: ParlayMediator,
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
     * Returns true unconditionally, the opposite of MultiBetErrorController.
     */
    override fun canPlaceBet(): Boolean = true

    /**
     * Branches are tested in order; for example, [StakeAmountMessage.INSTANCE,
     * StakeLimitMessage.FIRST] returns BetsTooHigh, because that branch is reached before the
     * AcceptAndBet one.
     */
    override fun mapWagerables(errors: List<ValidationMessage>): OverAskItem? = when {
        errors.isEmpty() -> {
            null
        }

        errors.contains(BetMessageCatalog.BET_STAKE_REQUIRED_ERROR) ||
                errors.contains(StakeMessage.INSTANCE) -> {
            NotAvailable()
        }

        // Check for bets-too-high errors
        errors.contains(BetMessageCatalog.REJECTED_OVER_LIMIT_ERROR) ||
                errors.contains(StakeAmountMessage.INSTANCE) -> {
            BetsTooHigh()
        }

        errors.contains(StakeLimitMessage.FIRST) -> {
            AcceptAndBet()
        }

        else -> ParlayUnavailable()
    }
}
