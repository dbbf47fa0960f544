/*
 * Draws the dialog's fixed title, asking whether to save settings, with the default text helper.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

object ConfirmationDialogTitleContent {
    @Composable
    operator fun invoke() {
        ComposeTextUtils.textDefault("Save Settings?")
    }
}
