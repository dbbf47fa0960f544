/*
 * Renders a debug screen with a logo header, one bordered option row holding a maintenance toggle,
 * and a description text below. DebugMaintenanceScreen reads the starting value from fetchStarted
 * on the view model's maintenanceModeManager and routes each toggle change to
 * toggleDebugMaintenanceMode. DebugMaintenanceLayout seeds its own checked state from that value
 * and passes both the state and the callback to DebugMaintenanceLayoutToggle.
 */
package com.pritebex.ballysports.debug.presentation.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import app.typography.AppSpacing
import app.typography.ColorPalette

import com.pritebex.ballysports.debug.domain.enums.DebugOptions
import com.pritebex.ballysports.debug.domain.viewmodels.DebugMaintenanceViewModel
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumn
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView as LogoHeaderView
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

import com.pritebex.ballysports.uicomponents.model.TextItem

/**
 * Entry point that gets its view model from Hilt when none is passed.
 */
@Composable
fun DebugMaintenanceScreen(
    headerConfig: LogoHeaderConfig,
    viewModel: DebugMaintenanceViewModel = hiltViewModel(),
) {
    // The layout takes the stored mode and a callback, so it can be composed without a view model.
    DebugMaintenanceLayout(headerConfig, viewModel.maintenanceModeManager.fetchStarted) { isEnabled ->
        viewModel.toggleDebugMaintenanceMode(isEnabled)
    }
}

/**
 * Needs only the header config, a starting value and a callback, so it can be driven by any
 * caller.
 */
@Composable
fun DebugMaintenanceLayout(headerConfig: LogoHeaderConfig, enabled: Boolean, onToggle: (Boolean) -> Unit) {
    // Starts from the stored mode on every entry into composition, so a recreated screen shows
    // it again.
    val isMaintenance = remember { mutableStateOf(enabled) }

    // statusBarsPadding insets the whole column, header included, below the status bar.
    Column(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
        LogoHeaderView(config = headerConfig)

        Column(
            modifier = Modifier.padding(AppSpacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.itemSpacing),
        ) {

            // A one-item list, so the bordered column frames exactly one row, the maintenance
            // entry.
            val options = listOf(TextItem(DebugOptions.MAINTENANCE, null))
            BorderedColumn(list = options) {
                DebugMaintenanceLayoutToggle(
                    isChecked = isMaintenance,
                    onCheckedChange = onToggle,
                )
            }

            // This padding is added inside the column's content padding, so the text sits further
            // in horizontally than the option row; long descriptions stop at five lines.
            TextDefault(
                text = stringResource(app.translations.R.string.settings_debug_menu_maintenance_desc),
                modifier = Modifier.padding(horizontal = AppSpacing.contentPadding),
                maxLines = 5,
                color = ColorPalette.descriptionText,
            )
        }
    }
}
