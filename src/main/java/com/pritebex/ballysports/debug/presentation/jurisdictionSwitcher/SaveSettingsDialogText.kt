package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.textDefault

/**
 * Body text of the save settings dialog.
 */
internal val saveSettingsDialogText: @Composable () -> Unit = {
    textDefault("This will change the current jurisdiction for the newly selected jurisdiction.")
}
