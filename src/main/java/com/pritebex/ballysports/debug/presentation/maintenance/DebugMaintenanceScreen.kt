/*
 * Draws a debug screen with one bordered row that flips a maintenance switch. The entry point uses
 * the view model's maintenanceModeManager.fetchStarted as the starting value and sends each toggle
 * to toggleDebugMaintenanceMode. The layout keeps its own checked state, flips it when the row is
 * clicked, and then reports the new value.
 */
package com.pritebex.ballysports.debug.presentation.maintenance

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pritebex.ballysports.debug.domain.viewmodels.DebugMaintenanceViewModel
import com.pritebex.ballysports.uicomponents.compose.components.BaseScreenPadded
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BaseBorderedColumnRow
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

@Composable
fun DebugMaintenanceScreen(model: LogoHeaderConfig, viewModel: DebugMaintenanceViewModel = viewModel()) {
    DebugMaintenanceLayout(model = model, enabled = viewModel.maintenanceModeManager.fetchStarted) { toggle -> viewModel.toggleDebugMaintenanceMode(toggle) }
}

/**
 * Because remember keeps the first enabled value, later changes to enabled do not move the switch
 * while the layout stays in composition.
 */
@Composable
internal fun DebugMaintenanceLayout(model: LogoHeaderConfig, enabled: Boolean, onToggle: (Boolean) -> Unit) {
    // Starts from the stored mode on every entry, so a recreated screen shows it again.
    val checkedState = remember { mutableStateOf(enabled) }

    BaseScreenPadded(model) {
        // Flips the local state before calling onToggle, so the callback gets the new value: from
        // false, the switch shows true and onToggle(true) runs.
        val toggleItem = {
            checkedState.value = !checkedState.value

            onToggle.invoke(checkedState.value)
        }

        BaseBorderedColumnRow(toggleItem) {
            textDefault(
                "MAINTENANCE",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // Display only: toggling is handled by the row's click
            Switch(
                checked = checkedState.value,
                onCheckedChange = null,
                modifier = Modifier.align(Alignment.Start)
            )
        }
    }
}
