package com.pritebex.ballysports.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Subscribes to the connectivity manager's state flow and forwards every
 * state change to [ConnectivityHandler].
 */
internal class ConnectivityCollector(
    private val navigator: InfoPageNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler call that is still running when a newer connectivity
        // state arrives.
        navigator.connectivityManager.isNetworkAvailable
            .collectLatest(ConnectivityHandler(navigator))
    }
}
