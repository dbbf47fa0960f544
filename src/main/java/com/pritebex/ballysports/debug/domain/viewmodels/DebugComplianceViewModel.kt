/*
 * Exposes the compliance configuration as a JSON string for a debug screen; construction starts
 * DebugComplianceConfigLoader on viewModelScope and hands it this view model, which gives it
 * configurationManager and mutableConfigJson.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import compliance.ComplianceConfigurationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DebugComplianceViewModel(val configurationManager: ComplianceConfigurationManager) : BaseViewModel() {

    val mutableConfigJson = MutableStateFlow("")
    /**
     * Same flow as mutableConfigJson, typed read-only for observers.
     */
    val configJson: StateFlow<String> = mutableConfigJson

    init {
        getConfigAsJSONString()
    }

    private fun getConfigAsJSONString() {
        viewModelScope.launch {
            // configJson holds the empty string until the configuration is first emitted.
            DebugComplianceConfigLoader(this@DebugComplianceViewModel).load()
        }
    }
}
