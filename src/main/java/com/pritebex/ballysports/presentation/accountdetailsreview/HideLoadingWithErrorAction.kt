/*
 * Like the plain hide action, but for the selection state with an error, calling hideLoading
 * unconditionally.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import selection.SelectionStateWithError

internal class HideLoadingWithErrorAction(
    private val holder: SelectionStateWithError,
) : () -> Unit {
    override fun invoke() {
        holder.hideLoading()
    }
}
