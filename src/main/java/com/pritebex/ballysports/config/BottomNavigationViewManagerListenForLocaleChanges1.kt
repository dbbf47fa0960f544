/*
 * Re-localizes the current bottom navigation config whenever the locale emits, writing the result
 * into the manager's config state. The locale value itself is not read; each emission only
 * triggers the work. The three item lists are passed through localizeItems and wrapped in a
 * SuccessResult in the same order.
 */
package com.pritebex.ballysports.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.navigation8.SuccessResult
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager

/**
 * Listens for locale changes and localizes the 3 type lists when the locale changes.
 * Updates the config state with the localized lists, or with null when no config is present.
 */
internal class BottomNavigationViewManagerListenForLocaleChanges1(
    private val manager: BottomNavigationViewManager
) {
    suspend fun invoke(scope: CoroutineScope) {
        val currentLocale = (manager.appLocaleManager as AppLocaleManager).currentLocale
        // collectLatest cancels an unfinished run when a newer locale arrives.
        currentLocale.collectLatest { _ ->
            val configManager = manager.configurationManager
            val configState = configManager.configState
            val configFlow = configManager.configFlow
            val value = configFlow.value
            // With no config, the state is cleared to null; a missing individual list stays null
            // inside the SuccessResult.
            val localizedConfig = if (value != null) {
                val casinoItems = configFlow.value?.casinoItems?.let { configManager.localizeItems(it) }
                val sportsKambiItems = configFlow.value?.sportsKambiItems?.let { configManager.localizeItems(it) }
                val sportsBespokeItems = configFlow.value?.sportsBespokeItems?.let { configManager.localizeItems(it) }
                SuccessResult(casinoItems, sportsKambiItems, sportsBespokeItems)
            } else {
                null
            }
            // The state is overwritten on every emission, even when the lists are unchanged.
            configState.value = localizedConfig
        }
    }
}
