package com.pritebex.ballysports.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Hooks up the configuration-driven forced-update info page.
 * Subscribes to the configuration flow and forwards each emission to
 * [ForcedUpdateHandler].
 */
internal class ForcedUpdateCollector(
    private val navigator: InfoPageNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each configuration emission triggers a new support check. collectLatest drops an
        // unfinished check when a newer configuration arrives.
        navigator.configurationManager.configuration.collectLatest(ForcedUpdateHandler(navigator))
    }
}
