package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.google.gson.Gson
import app.assets.AppContentConfigurationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DebugConfigurationViewModel(
    val gson: Gson,
    val appContentConfigurationManager: AppContentConfigurationManager
) : BaseViewModel() {

    private val _configJson = MutableStateFlow("")
    val configJson: StateFlow<String> = _configJson

    init {
        // The fetch starts from init, so it runs once per ViewModel instance.
        getConfigAsJSONString()
    }

    private fun getConfigAsJSONString() {
        viewModelScope.launch {
            // configJson holds the empty string until this launched read returns, and is then
            // filled from the config manager.
            appContentConfigurationManager.getConfigAsJSONString().also(_configJson::updateValueIfNeeded)
        }
    }
}
