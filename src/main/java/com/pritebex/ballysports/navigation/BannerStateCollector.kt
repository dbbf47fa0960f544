package com.pritebex.ballysports.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Subscribes to the banner state flow and forwards each emission
 * to [BannerStateHandler].
 */
internal class BannerStateCollector(
    private val navigator: InfoPageNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished show or dismiss when a newer banner state is
        // emitted.
        navigator.bannerManager.configState.collectLatest(BannerStateHandler(navigator))
    }
}
