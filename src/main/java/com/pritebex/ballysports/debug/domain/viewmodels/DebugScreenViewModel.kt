/*
 * Manages a mock app version for the debug screen: construction reads any stored value into
 * mockVersion, and setting or clearing runs the matching action, updates the flow and restarts the
 * app, in that order within one coroutine.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.debug.domain.repositories.VersionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.Intents

class DebugScreenViewModel(val versionRepository: VersionRepository,
                           val intents: Intents) : BaseViewModel() {

    private val _mockVersion = MutableStateFlow<String?>(null)
    val mockVersion: StateFlow<String?> = _mockVersion
    val mutableMockVersion: MutableStateFlow<String?> get() = _mockVersion

    init {
        viewModelScope.launch {
            val mockVersion = versionRepository.getMockVersion()
            // A null or empty stored version leaves the flow at its initial null.
            if (!mockVersion.isNullOrEmpty()) {
                _mockVersion.emit(mockVersion)
            }
        }
    }

    fun setMockVersion(mockVersion: String) {
        viewModelScope.launch {
            DebugScreenSetMockVersionAction(this@DebugScreenViewModel, mockVersion).run()
            _mockVersion.emit(mockVersion)
            // Reached only after the action and the emit return, so the restart follows the write.
            intents.restartApp()
        }
    }

    fun clearMockVersion(){
        viewModelScope.launch {
            DebugScreenClearMockVersionAction(this@DebugScreenViewModel).run()
            _mockVersion.emit(null)
            intents.restartApp()
        }
    }
}
