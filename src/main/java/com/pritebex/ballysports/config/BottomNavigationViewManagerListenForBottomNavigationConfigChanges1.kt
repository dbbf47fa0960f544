package com.pritebex.ballysports.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager
import app.providers.VerticalProvider

/**
 * Listens for changes to the bottom navigation configuration and reloads the sections
 * from the vertical provider's data on each emitted config.
 */
internal class BottomNavigationViewManagerListenForBottomNavigationConfigChanges1(
    private val manager: BottomNavigationViewManager
) {
    /**
     * Suspends for as long as configFlow keeps emitting and returns only when it completes or is
     * cancelled.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val configFlow = manager.configurationManager.configFlow
        // The emitted config is ignored; each emission reloads from the provider's current data.
        configFlow.collectLatest { _ ->
            val data = manager.verticalProvider.data
            manager.loadSections(data)
        }
    }
}
