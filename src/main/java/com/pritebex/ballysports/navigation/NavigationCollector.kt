/*
 * Drives navigation from the requested info page: every value of infoPageToShow reaches
 * NavigationHandler.
 */
package com.pritebex.ballysports.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Subscribes to [InfoPageNavigator.infoPageToShow], forwarding new values
 * to [NavigationHandler].
 */
internal class NavigationCollector(
    private val navigator: InfoPageNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler call when a newer page arrives.
        navigator.infoPageToShow.collectLatest(NavigationHandler(navigator))
    }
}
