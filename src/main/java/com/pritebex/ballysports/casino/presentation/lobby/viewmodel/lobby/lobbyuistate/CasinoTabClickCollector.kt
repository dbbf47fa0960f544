/*
 * Turns each tab key emitted by the tab manager into a lobby state change and then an analytics
 * event. The clicked key is stored as the lobby's currentTab. Promotions is shown directly after
 * cancelling any running lobby build, and every other key goes through fetchSectionWithKey. Null
 * keys are ignored by both steps.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import com.pritebex.ballysports.configuration.ConfigurationManager
import kotlinx.coroutines.flow.FlowCollector
import app.casino.presentation.PromotionsState.INSTANCE as PromotionsState
import app.navigation8.BottomNavigationTab2 as BottomNavigationTab
import app.casino2.CasinoSettingsProvider
import trackerimpl.CasinoEventTracker
import java.util.Locale

internal class CasinoTabClickCollector(val viewModel: CasinoLobbyUiState) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        handleTabClick(value)
    }

    suspend fun handleTabClick(tabType: String?) {
        tabType?.let { clickTab ->
            viewModel.currentTab = clickTab
            // Promotions skips the loading state that fetchSectionWithKey would show first.
            when (clickTab) {
                "promotions" -> {
                    if (viewModel.activeJob?.isActive == true) {
                        viewModel.activeJob?.cancel()
                    }
                    viewModel.emitEvent(PromotionsState)
                }
                else -> viewModel.fetchSectionWithKey(sectionKey = clickTab, parentBackTarget = null)
            }
        }
        // Tracking runs only after the click is handled, so for other tabs it waits until
        // fetchSectionWithKey returns.
        tabType?.let { trackTabClick(it) }
    }

    /**
     * The tab's display name comes from the bottom nav configuration; no event is sent if the
     * configuration, a tab with a matching key, or a non-empty name is missing.
     */
    private fun trackTabClick(tabKey: String) {
        val tracker = viewModel.casinoTracker as CasinoEventTracker
        val settingsProvider = tracker.navigationRepository as CasinoSettingsProvider
        val configurationManager = settingsProvider.casinoConfigurationProvider.configurationManager
        val config = configurationManager.forcedUpdateState.value?.bottomNavBarConfiguration
        val label = config?.casinoItems?.filterIsInstance<BottomNavigationTab>()?.find { it.key == tabKey }?.name?.takeIf { it.isNotEmpty() }

        // For example, a tab named "Live Casino" sends the action "click_live_casino" with "Live
        // Casino" as the fourth argument.
        label?.let { tabName ->
            val trackingText = tabName.replace(" ", "_").lowercase(Locale.ROOT)
            // The remaining event parameters are left empty.
            tracker.analyticsTracker.trackEvent(
                "click_placeholder".replace("placeholder", trackingText),
                "App - Bottom Nav Bar",
                "Click",
                "placeholder".replace("placeholder", tabName),
                "",
                "",
                ""
            )
        }
    }
}
