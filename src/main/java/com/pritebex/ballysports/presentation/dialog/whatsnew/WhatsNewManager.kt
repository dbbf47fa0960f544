package com.pritebex.ballysports.presentation.dialog.whatsnew

import analytics.SportsAnalyticsHelper
import app.auth.result.LoggedIn2
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.models.data.configuration.whatsnew.domain.WhatsNewActionType
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import app.whatsnew.WhatsNewSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.providers.VerticalProvider
import managers.SportsModeManager

class WhatsNewManager(
    val dataStoreRepository: DataStoreRepository,
    val sportsModeManager: SportsModeManager,
    verticalProvider: VerticalProvider,
    val sportsAnalyticsHelper: SportsAnalyticsHelper,
    val applicationScope: CoroutineScope,
    sessionManager: SessionManager,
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

    /** Bumped by checkWhatsNew, so the state is worked out again (the stored flag is read anew). */
    private val checkRequests = MutableStateFlow(0)

    /**
     * UiStateCombiner decides: visible only with data, the stored flag unset, and the user logged
     * in, not yet shown it, in sports mode and on sports content. The stored flag is read only when
     * one of the five flows emits, so writing it later does not hide an already visible dialog.
     */
    val uiState: StateFlow<WhatsNewDialogState> = combine(
        mutableDialogData,
        sessionManager.sessionState.map { it is LoggedIn2 },
        dismissedState,
        sportsModeManager.bespokeEnabled,
        combine(verticalProvider.contentType, checkRequests) { contentType, _ -> contentType }
    ) { dialogData, isLoggedIn, hasShown, sportsEnabled, contentType ->
        UiStateCombiner(this)(dialogData, isLoggedIn, hasShown, sportsEnabled, contentType)
    }
        .stateIn(
            applicationScope,
            SharingStarted.Eagerly,
            WhatsNewDialogState.NOT_VISIBLE
        )

    /** The configuration's what's-new data is handed in here (AppOnStartManager). */
    val whatsNewStore: WhatsNewManager get() = this

    fun setWhatsNewConfiguration(whatsNewConfiguration: WhatsNewSuccess?) {
        mutableDialogData.value = whatsNewConfiguration
    }

    /** Runs the check again, after each configuration result. */
    fun checkWhatsNew() {
        checkRequests.value++
    }

    /**
     * Logs the view and stores that the user has seen the dialog (InitialDialogEffect), both in
     * applicationScope. dismissedState is reset.
     */
    suspend fun onDialogShown() {
        // Reset the dismissed state, now it is shown
        dismissedState.value = false

        // Now set that the user has seen it
        InitialDialogEffect(this)(applicationScope)
    }

    /** A button's action (WhatsNewActionHandler); the dialog closes once it has run. */
    fun onActionClick(action: WhatsNewActionType) {
        WhatsNewActionHandler(this)(action)
    }
}
