/*
 * Keeps the list of incompatible-selection id groups, whose entries may be null, in one
 * seeded-empty state flow shared by both names.
 */
package app.jalvedor.errors

import kotlinx.coroutines.flow.MutableStateFlow
import jalvedor.odds.OddsUpdateManager

class SelectionGroupErrorController(val oddsUpdateManager: OddsUpdateManager) {
    val _selectionGroupErrorState =
        MutableStateFlow<List<IncompatibleBetSelectionIds?>>(emptyList())
    val stateFlow: MutableStateFlow<List<IncompatibleBetSelectionIds?>> =
        _selectionGroupErrorState
}
