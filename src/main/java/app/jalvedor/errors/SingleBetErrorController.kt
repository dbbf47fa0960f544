package app.jalvedor.errors

import app.alerts.JalvedorAlertController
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
import app.betting.errors.ValueMessageWithText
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
     * Single bets report canPlaceBet as true, whereas the multi-bet controller returns false.
     */
    override val canPlaceBet: Boolean get() = true

    /**
     * Branch order sets priority when several errors are present: NotAvailable wins over
     * BetsTooHigh, which wins over AcceptAndBet. An empty list yields no item, and any other
     * non-empty list yields ParlayUnavailable.
     */
    override fun mapWagerables(errors: List<ValueMessageWithText?>): OverAskItem? = when {
        errors.isEmpty() -> {
            null
        }

        errors.contains(BetMessageCatalog.ITEM_1) ||
                errors.contains(StakeMessage) -> {
            NotAvailable()
        }

        // Check for bets-too-high errors
        errors.contains(BetMessageCatalog.ITEM) ||
                errors.contains(StakeAmountMessage) -> {
            BetsTooHigh()
        }

        // Reached only when no earlier branch matched. For example, [StakeLimitMessage,
        // StakeMessage] gives NotAvailable, not AcceptAndBet.
        errors.contains(StakeLimitMessage) -> {
            AcceptAndBet()
        }

        else -> ParlayUnavailable()
    }
}
