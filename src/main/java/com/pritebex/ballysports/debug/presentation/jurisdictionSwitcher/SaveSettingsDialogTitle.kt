package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.textDefault

/**
 * Title of the save settings dialog.
 */
internal val saveSettingsDialogTitle: @Composable () -> Unit = {
    textDefault("Save Settings?")
}
