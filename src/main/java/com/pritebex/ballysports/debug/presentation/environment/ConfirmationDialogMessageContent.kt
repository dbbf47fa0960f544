/*
 * Draws the fixed message line saying the application will re-launch, using the default text
 * helper.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

object ConfirmationDialogMessageContent {
    @Composable
    operator fun invoke() {
        ComposeTextUtils.textDefault("This will re-launch the application")
    }
}
