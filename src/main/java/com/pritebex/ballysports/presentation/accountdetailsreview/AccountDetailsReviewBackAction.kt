/*
 * Acts on whichever of two selection states reports isVisible, calling hideLoading on it and
 * checking the plain state before the one with an error.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import selection.SelectionState
import selection.SelectionStateWithError

internal class AccountDetailsReviewBackAction(
    private val stateHolder: SelectionState,
    private val fallbackStateHolder: SelectionStateWithError,
) : () -> Unit {
    override fun invoke() {
        // If both are visible, only this one is hidden; a second press reaches the other.
        if (stateHolder.isVisible) {
            stateHolder.hideLoading()
        } else if (fallbackStateHolder.isVisible) {
            fallbackStateHolder.hideLoading()
        }
    }
}
