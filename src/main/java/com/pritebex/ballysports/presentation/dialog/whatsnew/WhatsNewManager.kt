package com.pritebex.ballysports.presentation.dialog.whatsnew

import analytics.SportsAnalyticsHelper
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import app.whatsnew.WhatsNewSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.providers.VerticalProvider
import sports.SportsModeManager

internal class WhatsNewManager(
    val dataStoreRepository: DataStoreRepository,
    val sportsModeManager: SportsModeManager,
    verticalProvider: VerticalProvider,
    val sportsAnalyticsHelper: SportsAnalyticsHelper,
    val applicationScope: CoroutineScope
) {

    private val mutableDialogData: MutableStateFlow<WhatsNewSuccess?> =
        MutableStateFlow(null)
    val dialogData = mutableDialogData.asStateFlow()

    init {
        // Flows that are created but never read
        MutableStateFlow<Any?>(null)
        MutableStateFlow(false)
    }

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val dismissedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Checks run in order, and the first match hides the dialog. The stored hash is read only when
     * one of the five flows emits, so writing it later does not hide an already visible dialog.
     */
    val uiState: StateFlow<WhatsNewDialogState> = combine(
        mutableDialogData,
        loadingState,
        dismissedState,
        sportsModeManager.bespokeEnabled,
        verticalProvider.vertical
    ) { dialogData, loading, dismissed, sportsEnabled, vertical ->

        // If we are at sports, we can show the dialog
        if (!sportsEnabled) return@combine WhatsNewDialogState.NOT_VISIBLE

        // If we've been told manually to hide, do
        if (dismissed) return@combine WhatsNewDialogState.NOT_VISIBLE

        // If the user has already seen the data, do not show.
        if (dialogData?.hash == dataStoreRepository.getWhatsNewViewedHash()) return@combine WhatsNewDialogState.NOT_VISIBLE

        if (loading) { // If currently loading data, this will be called again
            return@combine WhatsNewDialogState.NOT_VISIBLE
        }

        // Null data has a null hash, which differs from a stored non-null hash. So VISIBLE can be
        // produced with no data.
        WhatsNewDialogState.VISIBLE
    }
        .stateIn(
            applicationScope,
            SharingStarted.Eagerly,
            WhatsNewDialogState.NOT_VISIBLE
        )

    /**
     * With no data this returns before writing, leaving the stored hash unchanged. dismissedState
     * is still reset.
     */
    fun onDialogShown() {
        // Reset the dismissed state, now it is shown
        dismissedState.value = false

        // Now set that the user has seen it
        dataStoreRepository.setWhatsNewViewedHash(mutableDialogData.value?.hash ?: return)
    }

    fun onActionClick(url: String) {
        sportsAnalyticsHelper.resetValues()
        sportsAnalyticsHelper.wnAppScreen()
        // Clearing the data makes uiState re-evaluate and stops WhatsNewDialog drawing content.
        mutableDialogData.value = null

        sportsModeManager.setAppRedirect(url, false)
    }
}
