package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import compliance.ComplianceConfigurationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DebugComplianceViewModel(private val configurationManager: ComplianceConfigurationManager) : BaseViewModel() {

    private val _configJson = MutableStateFlow("")
    val configJson: StateFlow<String> = _configJson

    init {
        // The fetch starts from init, so it runs once per ViewModel instance.
        getConfigAsJSONString()
    }

    private fun getConfigAsJSONString() {
        viewModelScope.launch {
            // configJson holds the empty string until this launched read returns.
            configurationManager.getConfigAsJSONString().also(_configJson::updateValueIfNeeded)
        }
    }
}
