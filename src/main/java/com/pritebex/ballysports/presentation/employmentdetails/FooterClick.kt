/*
 * Runs the click handler only when a button state exists and is enabled.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import confirmation.ConfirmationButtonState as FieldState

internal class FooterClick(
    private val fieldState: FieldState?,
    private val onClick: () -> Unit
) {
    operator fun invoke() {
        // A null state counts as disabled, because null == true is false.
        if (fieldState?.isEnabled == true) {
            onClick.invoke()
        }
    }
}
