/*
 * Bundles the screen state, locale strings, payload and both selection page states, and draws the
 * EmploymentDetailsScreen composable with them when invoked.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import androidx.compose.runtime.Composable
import app.employment.state.EmploymentDetailsPayload
import app.employment.state.EmploymentDetailsState
import app.locale3.AccountDetailsReviewLocale
import selection.SelectionState
import selection.SelectionStateWithError

internal class EmploymentDetailsScreenContent (
    private val uiState: EmploymentDetailsState,
    private val stateHolder: AccountDetailsReviewLocale,
    private val owner: EmploymentDetailsPayload,
    private val firstPage: SelectionState,
    private val secondPage: SelectionStateWithError
) {
    @Composable
    operator fun invoke() {
        // Every value goes straight through in constructor order. Nothing is read or changed here
        // before the screen is drawn.
        EmploymentDetailsScreen(uiState,
            stateHolder,
            owner,
            firstPage,
            secondPage)
    }
}
