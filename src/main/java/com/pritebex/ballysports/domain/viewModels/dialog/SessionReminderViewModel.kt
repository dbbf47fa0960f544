/*
 * Drives the session reminder dialog through a visibility flag that starts false, two listeners
 * launched on creation and three user actions. Each listener and action is a helper given this
 * view model, so it reaches the providers and the controller through the public constructor
 * properties and shows or hides the dialog by writing reminderVisible, all inside viewModelScope.
 */
package com.pritebex.ballysports.domain.viewModels.dialog

import androidx.lifecycle.viewModelScope
import app.data.DataHolder
import app.dialogs.DialogModelFactory
import base.BaseViewModel
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.providers.UniversalOnboardingProvider
import gamestate.GameStateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import reminder.ReminderManagerBase
import status.SessionTimeValuesHolder

class SessionReminderViewModel(
    val sessionReminder: ReminderManagerBase,
    val sessionTimeValuesHolder: SessionTimeValuesHolder,
    val gameStateProvider: GameStateProvider,
    val configurationProvider: UniversalOnboardingProvider,
    val dialogLocalisationProvider: DialogModelFactory,
    val serverTimeProvider: DataHolder,
    val controller: DialogController
) : BaseViewModel() {

    /**
     * Public and mutable so the helpers can write it; reminderVisibleState exposes the same flow
     * read-only.
     */
    val reminderVisible = MutableStateFlow(false)
    val reminderVisibleState: StateFlow<Boolean> = reminderVisible

    init {
        // Each listener runs the piece written for it beside this class.
        viewModelScope.launch { SessionReminderListenForReminder(this@SessionReminderViewModel)() }
        viewModelScope.launch { SessionReminderListenForGameState(this@SessionReminderViewModel)() }
    }

    fun dismissReminder() {
        viewModelScope.launch { SessionReminderDismissAction(this@SessionReminderViewModel)() }
    }

    fun onButtonClick() {
        viewModelScope.launch { SessionReminderButtonAction(this@SessionReminderViewModel)() }
    }

    fun onCheckBoxChanged(isChecked: Boolean) {
        // The checkbox value passes through unchanged, and each call starts its own coroutine, so
        // calls are neither queued nor merged here.
        viewModelScope.launch { SessionReminderCheckBoxAction(this@SessionReminderViewModel, isChecked)() }
    }
}
