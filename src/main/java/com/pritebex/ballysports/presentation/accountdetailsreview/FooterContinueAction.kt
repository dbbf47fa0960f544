/*
 * Runs the continue callback only when a form state exists and reports isEnabled; a null state or
 * a disabled button makes the click do nothing.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import confirmation.ConfirmationButtonState as AccountDetailsReviewFormState

internal class FooterContinueAction(
    private val formState: AccountDetailsReviewFormState?,
    private val onContinue: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (formState == null || !formState.isEnabled) {
            return
        }
        onContinue()
    }
}
