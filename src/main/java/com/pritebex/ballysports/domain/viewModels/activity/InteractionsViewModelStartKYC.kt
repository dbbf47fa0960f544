package com.pritebex.ballysports.domain.viewModels.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.session.SessionSyncEffect

/**
 * Starts the KYC flow for the given interactions URL without waiting for it to finish.
 * @param interactionsUrl The URL of the pending interactions.
 */
internal fun InteractionsViewModel.startKYC(interactionsUrl: String) {
    // This returns before emitSessionEvents finishes. The work is cancelled if viewModelScope is
    // cleared first.
    viewModelScope.launch {
        (kycStarter as SessionSyncEffect).emitSessionEvents(interactionsUrl)
    }
}
