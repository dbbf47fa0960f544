/*
 * Makes one of the two selection pages visible, chosen by the tapped form title.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import app.locale3.AccountDetailsReviewLocale
import selection.SelectionState
import selection.SelectionStateWithError

internal class FormTitleSelected(
    private val stateHolder: AccountDetailsReviewLocale,
    private val firstPage: SelectionState,
    private val secondPage: SelectionStateWithError
) {
    operator fun invoke(formTitle: String) {
        when (formTitle) {
            // Only a title equal to the locale's industry subtitle opens the first page; any other
            // title opens the second. Neither page is hidden here.
            stateHolder.industrySubtitle -> firstPage.visibleBacking.value = true
            else -> secondPage.visibleBacking.value = true
        }
    }
}
