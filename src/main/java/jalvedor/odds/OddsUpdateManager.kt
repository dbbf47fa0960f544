/*
 * Applies incoming odds updates to the client's selections and records how each selection's odds
 * moved. onOddsUpdate finds the selection by id and hands it to applyOddsUpdate. Unless suspended,
 * that writes the new odds into the selection and pushes an OddsChanges value into the selection's
 * flow when one is registered. For user-initiated updates it also passes the whole selection list
 * to the repository. CouponOddsApplier reads oddsBySelectionId using its type-and-ids keys.
 */
package jalvedor.odds

import app.domain.model2.DomainPresentationOdds
import logging.Logger
import odds.OddsChanges
import odds.OddsUpdate
import jalvedor.mediator.BetPlacementMediator
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.cyvatra.repositories.SupportedBetsRepository
import com.pritebex.ballysports.models.domain.OddsChangeState
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import kotlinx.coroutines.flow.MutableStateFlow

class OddsUpdateManager(
    private val jalvedorClient: JalvedorClient,
    val betPlacementMediator: BetPlacementMediator,
    private val supportedBetsRepository: SupportedBetsRepository
) {
    // while set, incoming odds updates are only logged and not applied
    var suspended = false

    /**
     * Only selections with a flow here get a change state; the others just have their odds
     * written.
     */
    val selectionStates = LinkedHashMap<String, MutableStateFlow<OddsChanges>>()
    val pendingOdds = LinkedHashMap<String, OddsState>()
    val oddsBySelectionId = mutableMapOf<String, DomainPresentationOdds?>()

    fun onOddsUpdate(oddsUpdate: OddsUpdate, userInitiated: Boolean) {
        val newOddsUpdate = oddsUpdate
        val selection =
            jalvedorClient.selections.value.firstOrNull { it.selectionId == newOddsUpdate.id }
        // Updates for selections not in the jalvedor are dropped.
        if (selection == null) {
            return
        }
        applyOddsUpdate(selection, newOddsUpdate, userInitiated)
    }

    fun applyOddsUpdate(
        selection: JalvedorSelection,
        oddsUpdate: OddsUpdate,
        userInitiated: Boolean
    ) {
        if (suspended) {
            Logger.tree.log()
            return
        }
        // An update without odds keeps the selection's current odds.
        val newOdds = oddsUpdate.newOdds.odds ?: selection.odds
        selection.odds = newOdds
        val selectionState = selectionStates[selection.selectionId]
        if (selectionState != null) {
            updateOddsState(selectionState, oddsUpdate)
        }
        if (userInitiated) {
            supportedBetsRepository.updateSelections(jalvedorClient.selections.value)
        }
    }

    companion object {
        /**
         * Example: with stored odds 150, new odds of 200 give INCREASE with previousOdds 150, and
         * new odds of 100 give DECREASE. With no stored odds and no previousOdds, the state is
         * NO_CHANGE.
         */
        fun updateOddsState(
            oddsState: MutableStateFlow<OddsChanges>,
            oddsUpdate: OddsUpdate
        ) {
            val previousState = oddsState.value
            var storedOdds = previousState.oddsUpdate?.newOdds?.odds
            val newOdds = oddsUpdate.newOdds.odds
            // Equal odds return early, so the flow keeps its value and emits nothing.
            if (storedOdds == newOdds) {
                return
            }
            if (storedOdds == null) {
                // When the last update carried no odds, the earlier baseline is kept for the
                // comparison.
                storedOdds = oddsState.value.previousOdds
            }
            val changeState =
                if (storedOdds == null) OddsChangeState.NO_CHANGE
                else if (storedOdds < (newOdds ?: 0L))
                    OddsChangeState.INCREASE
                else if (storedOdds > (oddsUpdate.newOdds.odds ?: 0L))
                    OddsChangeState.DECREASE
                else OddsChangeState.NO_CHANGE
            oddsState.value = OddsChanges(
                oddsUpdate = oddsUpdate,
                previousOdds = storedOdds,
                oddsChangeState = changeState
            )
        }
    }
}
