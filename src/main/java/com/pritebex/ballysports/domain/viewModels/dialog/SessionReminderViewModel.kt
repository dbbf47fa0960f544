package com.pritebex.ballysports.domain.viewModels.dialog

import androidx.lifecycle.viewModelScope
import app.data.DataHolder
import app.dialogs.DialogModelFactory
import base.BaseViewModel
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import appconfig.AppConfiguration
import gamestate.GameStateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reminder.ReminderManagerBase
import status.SessionTimeValuesHolder

class SessionReminderViewModel(
    val sessionReminder: ReminderManagerBase,
    val sessionTimeValuesHolder: SessionTimeValuesHolder,
    val gameStateProvider: GameStateProvider,
    val configurationProvider: AppConfiguration,
    private val pritebexDialogFactory: DialogModelFactory,
    val serverTimeProvider: DataHolder,
    val controller: DialogController
) : BaseViewModel() {

    val reminderVisible = MutableStateFlow(false)
    val reminderVisibleState: StateFlow<Boolean> = reminderVisible

    init {
        viewModelScope.launch {
            sessionReminder.reminderTriggered.collect {
                if (it != null && it.triggered) {
                    // Stamp the reminder info with the current server time before the dialog
                    // opens, so the dialog reads a fresh value. If the info is null it stays null.
                    sessionReminder.flowInfoState.update { info ->
                        info?.copy(
                            serverTimeInSeconds = serverTimeProvider.timeInSeconds
                        )
                    }
                    showReminder()
                }
            }
        }

        viewModelScope.launch {
            gameStateProvider.gameStateTracker.gameDataState.collect {
                val gameSession = it?.initialData?.gameSession
                sessionTimeValuesHolder.sessionStartTime.startTimeInSeconds = gameSession?.startTime
                // Duration is in minutes and times are in seconds, e.g. start 1000 and duration 30
                // give an end of 1000 + 1800 = 2800. It is null when there is no game session.
                sessionTimeValuesHolder.sessionEndTime.endTimeInSeconds = gameSession?.startTime?.plus(
                    (gameSession.duration.times(60L))
                )
                // With no session both holders read as not ended.
                sessionTimeValuesHolder.sessionStartTime.ended = gameSession?.ended ?: false
                sessionTimeValuesHolder.sessionEndTime.ended = gameSession?.ended ?: false
            }
        }
    }

    private fun showReminder() {
        viewModelScope.launch {
            // A configured reminder is used only when its code is non-empty. Otherwise the dialog
            // falls back to the default.
            if (configurationProvider.configuration.reminderConfiguration != null &&
                configurationProvider.configuration.reminderConfiguration?.code?.isNotEmpty() == true
            ) {
                pritebexDialogFactory.showSessionReminder(
                    sessionReminderType = sessionReminder.getSessionReminderType(),
                    configuration = controller.getSessionReminderConfig(rgRefCode = configurationProvider.configuration.reminderConfiguration?.code)
                )
            } else {
                pritebexDialogFactory.showSessionReminder()
            }
        }
    }

    fun dismissReminder() {
        viewModelScope.launch { configurationProvider.updateReminderDismiss() }
    }

    fun onButtonClick() {
        viewModelScope.launch { sessionReminder.startOver(serverTimeProvider.timeInSeconds) }
    }

    fun onCheckBoxChanged(isChecked: Boolean) {
        // The stored flag is the inverse of the checkbox value.
        viewModelScope.launch { configurationProvider.updateReminderCheckedDuration(!isChecked) }
    }
}
