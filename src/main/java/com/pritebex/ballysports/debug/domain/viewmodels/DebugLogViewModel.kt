/*
 * Holds logcat lines for a debug screen, starting from an empty list; getLogCatOutput runs
 * DebugLogCatOutputLoader with the tag and this view model.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DebugLogViewModel : BaseViewModel() {

    private val _logLines = MutableStateFlow(listOf<String>())

    val logLines: StateFlow<List<String>> = _logLines

    /**
     * Returns the same flow as logLines, so writes through it reach the observers of logLines.
     */
    val mutableLogLines: MutableStateFlow<List<String>> get() = _logLines

    fun getLogCatOutput(tag: String) {
        viewModelScope.launch{
            DebugLogCatOutputLoader(tag, this@DebugLogViewModel).load()
        }
    }
}
