/*
 * Holds a settings screen's odds-format and odds-change-control choices as state flows, with a
 * snapshot of the last loaded or saved pair. Stored values are loaded only if the session was
 * logged in when the view model was created. The screen edits oddsFormat and oddsChangeControl
 * directly. saveSettings writes both choices to the data store and then refreshes the snapshot.
 * checkAndDisableJalvedorSettings sets a store flag when the change-control choice differs from
 * that snapshot.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import oddssettings.OddsSettingsState
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import sessionstate.LoggedIn

class SportsbookSettingsViewModel(
    internal val dataStoreRepo: DataStoreRepository,
    sessionManager: SessionManager,
    internal val oddsFormatHolder: OddsFormatHolder,
    internal val screenOverlayController: ScreenOverlayController,
) : BaseViewModel() {
    // True while the current session is logged in
    private val loggedIn = MutableStateFlow(false)
    /**
     * Exposes the logged-in flag, which is set once in init and never changed afterwards.
     */
    val loadingState = loggedIn.asStateFlow()

    /**
     * Starts from the holder's current format, so a logged-out user sees that value.
     */
    internal val oddsFormat = MutableStateFlow(
        oddsFormatHolder
            .oddsFormat
            .value
    )
    val oddsFormatState = oddsFormat.asStateFlow()
    /**
     * Default that remains when logged out; otherwise fetchSettings replaces it with the stored
     * option.
     */
    internal val oddsChangeControl = MutableStateFlow(
        OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY
    )
    val oddsChangeControlState = oddsChangeControl.asStateFlow()
    /**
     * Snapshot of the last loaded or saved pair; checkAndDisableJalvedorSettings compares the
     * current choice against it.
     */
    internal val settings = MutableStateFlow(
        OddsSettingsState(
            oddsFormat.value,
            oddsChangeControl.value
        )
    )
    val settingsState = settings.asStateFlow()

    init {
        // Read once; a later login or logout is not observed.
        val sessionState = sessionManager.sessionState.value
        loggedIn.value = sessionState is LoggedIn

        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            fetchSettings()
        }
    }

    private suspend fun fetchSettings() {
        // When logged out nothing is loaded and the initial values stand.
        if (loadingState.value) {
            val oddsFormatOption = dataStoreRepo.getOddsFormat()
            val oddsChangeControlOption = dataStoreRepo.getOddsChangeControl()

            oddsFormat.value = oddsFormatOption
            oddsChangeControl.value = oddsChangeControlOption
            // The snapshot is set after both flows so that it matches what the screen shows.
            settings.value = OddsSettingsState(
                oddsFormatOption,
                oddsChangeControlOption,
            )
        }
    }

    fun checkAndDisableJalvedorSettings() {
        // Only change control is compared, so a format change alone sets no flag.
        if (oddsChangeControl.value != settings.value.oddsChangeControl) {
            viewModelScope.launch {
                checkAndDisableSettings()
            }
        }
    }

    private suspend fun checkAndDisableSettings() {
        // Only ever sets true here; nothing in this class clears it.
        dataStoreRepo.setDisableJalveDorSettings(true)
    }

    /**
     * invokeOnCompletion calls onComplete when the job ends, including when it is cancelled or
     * throws.
     */
    fun saveSettings(onComplete: () -> Unit) {
        viewModelScope
            .launch { saveSettingsJob() }
            .invokeOnCompletion { onComplete() }
    }

    private suspend fun saveSettingsJob() {
        // Stored before the holder refresh so the holder reads the new format.
        dataStoreRepo.setOddsFormat(oddsFormat.value)
        // The saved format applies at once: the odds shown follow the holder, which reads it from the store.
        oddsFormatHolder.fetchOddsFormat()
        dataStoreRepo.setOddsChangeControl(oddsChangeControl.value)
        // Updated last, so if a write throws, the snapshot keeps the previous pair.
        settings.value = OddsSettingsState(
            oddsFormat.value,
            oddsChangeControl.value,
        )
    }
}
