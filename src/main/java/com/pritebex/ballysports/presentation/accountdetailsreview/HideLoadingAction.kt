/*
 * Click handler that calls hideLoading on the one selection state it holds, with no checks.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import selection.SelectionState

internal class HideLoadingAction(
    private val holder: SelectionState,
) : () -> Unit {
    override fun invoke() {
        holder.hideLoading()
    }
}
