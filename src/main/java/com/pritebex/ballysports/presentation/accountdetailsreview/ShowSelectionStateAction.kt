/*
 * Shows the selection state by setting mutableVisible to true, unless the action was built
 * disabled, in which case clicks do nothing.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import selection.SelectionState

internal class ShowSelectionStateAction(
    private val enabled: Boolean,
    private val selectionState: SelectionState,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            return
        }

        selectionState.mutableVisible.value = true
    }
}
