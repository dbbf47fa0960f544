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

    val mutableConfigJson = MutableStateFlow("")
    val configJson: StateFlow<String> = mutableConfigJson

    init {
        // The fetch starts from init, so it runs once per ViewModel instance.
        getConfigAsJSONString()
    }

    private fun getConfigAsJSONString() {
        viewModelScope.launch {
            // configJson holds the empty string until the config manager first emits, and is then
            // filled from it.
            DebugConfigurationConfigLoader(this@DebugConfigurationViewModel).load()
        }
    }
}
