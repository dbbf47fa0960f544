/*
 * Tracks odds and maps validation errors for same game parlay wagers, building on a shared base
 * error handler. Error lists are turned into an over-ask state by a fixed order of checks, and bet
 * placement is always allowed. When the handler is built, a coroutine collects the mediator's
 * wager flow. On each list it first seeds pending odds state for new fixtures, then drops state
 * for fixtures no longer listed, and finally pushes the current odds into each remaining state.
 * The pending odds map on the odds update manager is shared state that this collector both adds to
 * and removes from.
 */
package com.pritebex.jalvedor.domain.controllers.errors

import com.pritebex.ballysports.domain.managers.JalvedorAlertController
import app.jalvedor.errors.JalvedorErrorControllers
import jalvedor.mediator.SameGameParlayMediator
import app.jalvedor.state.AcceptAndBet
import app.jalvedor.state.Closed
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.ParlayUnavailable
import app.jalvedor.state.Suspended
import app.betting.errors.BetMessageCatalog
import app.betting.errors.StakeAmountMessage
import app.betting.errors.StakeLimitMessage
import app.betting.errors.StakeMessage
import app.betting.errors.ValidationMessage
import contracts.Resettable
import app.domain.model2.DomainOdds
import app.layout3.SameGameParlay
import jalvedor.odds.OddsUpdateManager
import app.compose.runtime.CoroutineScope as D_2
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.jalvedor.domain.controllers.errors.interfaces.BaseJalvedorErrorHandler
import com.pritebex.jalvedor.domain.managers.CouponPlacementManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import odds.OddsChanges
import odds.OddsUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import status.StatusStore

internal class SameGameParlayJalvedorErrorHandler(
    jalvedorErrorControllers: JalvedorErrorControllers,
    coroutineScope: D_2,
    jalvedorDataMediator: SameGameParlayMediator,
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
    overAskErrorMediator
) {
    /**
     * The first matching branch wins. An empty list returns null, meaning there is no over-ask
     * item. Any non-empty list that matches none of the listed messages falls through to
     * ParlayUnavailable.
     */
    override fun mapWagerables(errors: List<ValidationMessage>): OverAskItem? {
        return when {
            errors.isEmpty() -> null
            // For example, [StakeLimitMessage.FIRST, StakeLimitMessage.SECOND] returns Suspended,
            // not Closed, because this branch is checked before the FIRST branch.
            errors.contains(StakeLimitMessage.SECOND) || errors.contains(BetMessageCatalog.BET_STAKE_REQUIRED_ERROR) -> Suspended()
            errors.contains(StakeLimitMessage.FIRST) || errors.contains(StakeAmountMessage.INSTANCE) -> Closed()
            errors.contains(StakeMessage.INSTANCE) -> AcceptAndBet()
            else -> ParlayUnavailable()
        }
    }

    /**
     * SGP always allows bet placement.
     */
    override fun canPlaceBet() = true

    init {
        // collectLatest cancels unfinished work on an older list as soon as a newer list is
        // emitted. Collection runs for as long as the given scope stays active.
        coroutineScope.launch {
            jalvedorDataMediator.wagersFlow.collectLatest { itemsList ->
                // Register an odds state for every new SGP fixture
                itemsList.forEach { item ->
                    item.bet?.uiData?.forEach { market ->
                        if (market is SameGameParlay) {
                            // This labeled return exits only the innermost (market) lambda, so
                            // only a market with a null fixtureId is skipped.
                            val fixtureId = market.fixtureId ?: return@forEach

                            // A fixture is seeded only when it has no state yet, so an existing
                            // flow keeps its earlier values. The seed's previousOdds equals the
                            // current odds, so the first update in the pass below compares the
                            // odds against themselves.
                            if (oddsUpdateManager.pendingOdds[fixtureId] == null) {
                                val odds = market.oddsViewState?.odds
                                oddsUpdateManager.pendingOdds[fixtureId] =
                                    MutableStateFlow(
                                        OddsChanges(previousOdds = odds)
                                    )
                            }
                        }
                    }
                }

                // Drop odds states of fixtures that are no longer in the jalvedor
                val activeFixtureIds = itemsList.flatMap { data ->
                    data.bet?.uiData?.mapNotNull { market ->
                        (market as? SameGameParlay)?.fixtureId
                    } ?: emptyList()
                }
                // Calling removeIf on the entries view removes from the map itself. A fixture that
                // disappears loses its state, and it is seeded fresh if it shows up again later.
                oddsUpdateManager.pendingOdds.entries
                    .removeIf { !activeFixtureIds.contains(it.key) }

                itemsList.forEach { item ->
                    item.bet?.uiData?.forEach { market ->
                        if (market is SameGameParlay) {
                            val fixtureId = market.fixtureId ?: return@forEach

                            val presentationOdds = market.oddsViewState?.presentationOdds
                            val odds = market.oddsViewState?.odds
                            val currentOdds = DomainOdds(odds = odds, presentationOdds = presentationOdds)

                            val oddsUpdate = OddsUpdate(id = fixtureId, newOdds = currentOdds)
                            // The let skips the update whenever no state is registered for this
                            // fixture.
                            val checkedState = oddsUpdateManager.pendingOdds[fixtureId]

                            checkedState?.let {
                                OddsUpdateManager.updateOddsState(it, oddsUpdate)
                            }
                        }
                    }
                }
            }
        }
    }
}
