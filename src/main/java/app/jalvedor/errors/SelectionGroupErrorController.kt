package app.jalvedor.errors

import app.flow.StateFlowFactory
import jalvedor.odds.OddsUpdateManager
import kotlinx.coroutines.flow.w_2

class SelectionGroupErrorController(val oddsUpdateManager: OddsUpdateManager) {
    /**
     * Starts as an empty list, and entries are nullable, so a slot may hold no incompatibility.
     */
    val _selectionGroupErrorState =
        StateFlowFactory.c<List<IncompatibleBetSelectionIds?>>(emptyList())
    val stateFlow: w_2<List<IncompatibleBetSelectionIds?>> =
        _selectionGroupErrorState
}
