package com.pritebex.jalvedor.domain.controllers

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import preferences.PreferenceKeys

/**
 * Holds the odds-change UI state flows. The chosen option is stored by enum name, and
 * OddsAcceptanceAlertController reads it back with getEnum.
 */
class OddsChangeOptionsController(
    val dataStoreRepository: DataStoreRepository,
) {
//region Settings Enabled Flow
    private val settingsEnabledFlow = MutableStateFlow(true)
    public val settingsEnabled: StateFlow<Boolean> = settingsEnabledFlow.asStateFlow()

//endregion

//region Options Loaded Flow
    private val optionsLoadedFlow = MutableStateFlow(false)
    public val optionsLoaded: StateFlow<Boolean> = optionsLoadedFlow.asStateFlow()

//endregion

//region Prompt Shown Flow
    private val promptShownFlow = MutableStateFlow(false)
    public val promptShown: StateFlow<Boolean> = promptShownFlow.asStateFlow()

//endregion

//region Ask For Approval Flow
    private val askForApprovalFlow = MutableStateFlow(false)
    public val askForApproval: StateFlow<Boolean> = askForApprovalFlow.asStateFlow()

//endregion

//region Preference Selected Flow
    val preferenceSelectedFlow = MutableStateFlow(false)
    public val preferenceSelected: StateFlow<Boolean> = preferenceSelectedFlow.asStateFlow()

//endregion

    suspend fun setOddsChangePreference(
        oddsChangeOption: OddsChangeControlOptions,
        selectionMade: Boolean,
    ) {
        // An explicit selection is saved and flagged, so the next odds toast reports that a
        // preference was just chosen.
        if (selectionMade) {
            // Save selected option to data store.
            dataStoreRepository.edit(
                PreferenceKeys.ODDS_CHANGE_CONTROL, oddsChangeOption.name,
            )
            preferenceSelectedFlow.value = true
        } else {
            // Without a selection, the stored option is reset to ASK_FOR_APPROVAL and the flag is
            // cleared, unless approval is currently being asked for.
            if (!askForApprovalFlow.value) {
                preferenceSelectedFlow.value = false

                dataStoreRepository.edit(
                    PreferenceKeys.ODDS_CHANGE_CONTROL, OddsChangeControlOptions.ASK_FOR_APPROVAL.name,
                )
            }
        }
    }

    /** Hides the odds change options prompt and stores that it is not to be shown. */
    suspend fun dismissPrompt() {
        promptShownFlow.value = false
        dataStoreRepository.edit(PreferenceKeys.SHOW_ODDS_CHANGE_OPTIONS, false)
    }

    suspend fun fetchSettingsEnabledStatus() {
        // A missing key reads as true, which matches the flow's initial value.
        settingsEnabledFlow.value = dataStoreRepository.get(
            PreferenceKeys.oddsChangeSettingsEnabled, true,
        )
    }

    /** Whether the odds-change error offers its accept button: while odds-change settings are enabled ([settingsEnabled]). */
    val isOddsChangeBtnDisplayed: StateFlow<Boolean> get() = settingsEnabled

    /** Whether the odds-change options prompt is shown (the error view marks it shown). */
    val isDisplayed: MutableStateFlow<Boolean> get() = promptShownFlow

    /** Whether the changed odds wait for the user's approval ([askForApproval]). */
    val showChangeOdds: StateFlow<Boolean> get() = askForApproval

    /** The user accepts the changed odds: every odds change is accepted from now on. */
    suspend fun acceptOddsChanges() = setOddsChangePreference(OddsChangeControlOptions.ACCEPT_ALL_ODDS_CHANGES, true)
}
