/*
 * Launches a coroutine in viewModelScope that collects the state holder's flow and passes each
 * event to handleInteractionsEvent, until that scope is cancelled.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import androidx.lifecycle.viewModelScope
import flows.collectWithAction
import kotlinx.coroutines.launch
import app.state3.FlowHolder

/**
 * Listens for interaction state changes and handles them.
 */
internal fun InteractionsViewModel.listenForInteractionsState() {
    viewModelScope.launch {
        (interactionsStateHolder as FlowHolder).flowAlias.collectWithAction { handleInteractionsEvent(it) }
    }
}
