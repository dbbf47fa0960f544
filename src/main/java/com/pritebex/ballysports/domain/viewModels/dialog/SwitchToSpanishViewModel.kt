/*
 * Holds the switch-to-Spanish dialog state, starting at INITIAL, and launches a locale listener on
 * creation and a switch action on request. Both helpers receive this view model and change the
 * dialog through setState or dialogState.
 */
package com.pritebex.ballysports.domain.viewModels.dialog

import androidx.lifecycle.viewModelScope
import app.dialogs.DialogModelFactory
import base.BaseViewModel
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager

class SwitchToSpanishViewModel(
    val preferencesRepository: DataStoreRepository,
    val localeManager: AppLocaleManager,
    val dialogFactory: DialogModelFactory
) : BaseViewModel() {

    val dialogState = MutableStateFlow(SwitchToSpanishDialogState.INITIAL)
    val dialogStateFlow = dialogState.asStateFlow()

    init {
        viewModelScope.launch { SwitchToSpanishLocaleListener(this@SwitchToSpanishViewModel)() }
    }

    fun switchToSpanish() {
        viewModelScope.launch { SwitchToSpanishAction(this@SwitchToSpanishViewModel)() }
    }

    /**
     * Replaces the state outright; StateFlow drops a value equal to the current one, so collectors
     * see no repeat emission.
     */
    fun setState(state: SwitchToSpanishDialogState) {
        dialogState.value = state
    }
}
