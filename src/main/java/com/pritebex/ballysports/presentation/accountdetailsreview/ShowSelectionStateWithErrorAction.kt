/*
 * Like the plain show action, but for the selection state with an error: sets mutableVisible to
 * true only when enabled.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import selection.SelectionStateWithError

internal class ShowSelectionStateWithErrorAction(
    private val enabled: Boolean,
    private val selectionState: SelectionStateWithError,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            return
        }

        selectionState.mutableVisible.value = true
    }
}
