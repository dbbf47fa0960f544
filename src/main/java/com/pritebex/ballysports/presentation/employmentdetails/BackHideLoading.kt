/*
 * Hides the loading indicator on whichever of the two selection pages is visible, checking the
 * first page before the second.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import selection.SelectionState
import selection.SelectionStateWithError

internal class BackHideLoading(
    private val firstPage: SelectionState,
    private val secondPage: SelectionStateWithError,
) {
    operator fun invoke() {
        // Only the first visible page is hidden.
        when {
            firstPage.isVisible -> firstPage.hideLoading()
            // If neither page is visible, nothing is hidden.
            secondPage.isVisible -> secondPage.hideLoading()
        }
    }
}
