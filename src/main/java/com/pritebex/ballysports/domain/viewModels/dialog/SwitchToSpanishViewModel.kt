package com.pritebex.ballysports.domain.viewModels.dialog

import androidx.lifecycle.viewModelScope
import app.dialogs.DialogModelFactory
import base.BaseViewModel
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale3.AppLocale
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager

class SwitchToSpanishViewModel(
    private val dataStore: DataStoreRepository,
    private val appLocaleManager: AppLocaleManager,
    val dialogFactory: DialogModelFactory
) : BaseViewModel() {

    val dialogState = MutableStateFlow(SwitchToSpanishDialogState.INITIAL)
    val dialogStateFlow = dialogState.asStateFlow()

    init {
        viewModelScope.launch { listenForLocaleChanges() }
    }

    fun switchToSpanish() {
        viewModelScope.launch {
            // The stored locale is removed first so the saved choice does not override the reset
            // below.
            dataStore.deleteLocale()
            // The locale is reset only when a language is set. The dialog shows only while the
            // language is empty.
            if (appLocaleManager.appLocale.language.isNotEmpty()) appLocaleManager.setLocale(AppLocale.DEFAULT)

            // Dismissal comes last, after the locale work in this coroutine has finished.
            dialogFactory.dismiss()
        }
    }

    private suspend fun listenForLocaleChanges() {
        // The dialog is visible exactly while the current locale has an empty language.
        appLocaleManager.locale.collect { locale ->
            dialogState.update { old -> old.copy(visible = locale.language.isEmpty()) }
        }
    }
}
