/*
 * Holds the footer's modifier, title, button state and click handler, and draws the Footer
 * composable with them when invoked.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import confirmation.ConfirmationButtonState as FieldState

internal class FooterContent(
    private val modifier: Modifier,
    private val title: String,
    private val fieldState: FieldState?,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // fieldState may be null and is passed on as it is.
        Footer(modifier, title, fieldState, onClick)
    }
}
