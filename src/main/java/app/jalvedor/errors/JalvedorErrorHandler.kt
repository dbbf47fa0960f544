/*
 * Turns a list of stake validation messages into an over-ask state and allows bet placement only
 * when exactly one wager item is present. Every collaborator is passed straight to the base
 * handler, which owns the shared wager state these overrides read.
 */
package app.jalvedor.errors

import com.pritebex.ballysports.domain.managers.JalvedorAlertController as BetslipAlertController
import app.jalvedor.state.AcceptAndBet
import app.jalvedor.state.Closed
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.Suspended
import app.betting.errors.BetMessageCatalog
import app.betting.errors.StakeAmountMessage
import app.betting.errors.StakeLimitMessage
import app.betting.errors.StakeMessage
import app.betting.errors.ValidationMessage
import com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator as JalvedorDataMediator
import jalvedor.odds.OddsUpdateManager
import contracts.Resettable as OverAskErrorMediator
import app.compose.runtime.CoroutineScope as D_2
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.jalvedor.domain.controllers.errors.interfaces.BaseJalvedorErrorHandler
import com.pritebex.jalvedor.domain.managers.CouponPlacementManager
import status.StatusStore as GeoStatusHolder

class JalvedorErrorHandler constructor(
    jalvedorErrorControllers: JalvedorErrorControllers,
    coroutineScope: D_2,
    jalvedorDataMediator: JalvedorDataMediator,
    jalvedorClient: JalvedorClient,
    oddsUpdateManager: OddsUpdateManager,
    couponPlacementManager: CouponPlacementManager,
    geoStatusHolder: GeoStatusHolder,
    jalvedorAlertController: BetslipAlertController,
    overAskErrorMediator: OverAskErrorMediator
) : BaseJalvedorErrorHandler(
    jalvedorErrorControllers,
    coroutineScope,
    jalvedorDataMediator,
    jalvedorClient,
    oddsUpdateManager,
    couponPlacementManager,
    geoStatusHolder,
    jalvedorAlertController,
    overAskErrorMediator
) {
    /**
     * Checks the categories in a fixed order and returns the first match, so priority follows
     * branch order: a list holding both StakeLimitMessage.FIRST and StakeLimitMessage.SECOND
     * yields Suspended, not Closed. An empty list, or one holding none of the listed messages,
     * yields null.
     */
    override fun mapWagerables(errors: List<ValidationMessage>): OverAskItem? {
        return if (errors.isEmpty()) {
            null
        } else if (errors.contains(StakeLimitMessage.SECOND) || errors.contains(BetMessageCatalog.BET_STAKE_REQUIRED_ERROR)) {
            Suspended()
        } else if (errors.contains(StakeLimitMessage.FIRST) || errors.contains(StakeAmountMessage.INSTANCE)) {
            Closed()
        } else if (errors.contains(StakeMessage.INSTANCE)) {
            AcceptAndBet()
        } else {
            null
        }
    }

    /**
     * True only for a single wager item; zero items or two or more return false.
     */
    override fun canPlaceBet(): Boolean {
        return wagerItems.value.size == 1
    }
}
