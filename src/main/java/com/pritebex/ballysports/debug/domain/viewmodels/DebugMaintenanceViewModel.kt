/*
 * Turns debug maintenance mode on or off by running DebugMaintenanceToggleAction on viewModelScope
 * with this view model and the flag; the call returns before the action finishes.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import maintenance.MaintenanceModeManager

class DebugMaintenanceViewModel(val maintenanceModeManager: MaintenanceModeManager) : BaseViewModel() {

    fun toggleDebugMaintenanceMode(enabled: Boolean) {
        viewModelScope.launch {
            DebugMaintenanceToggleAction(this@DebugMaintenanceViewModel, enabled).run()
        }
    }
}
