/*
 * Works out whether two beta switcher banners show, from the sports mode, the bespoke flag, the
 * public beta and promotions flags, and the current URL and tab. A coroutine started in init
 * combines these inputs and writes the results into private state flows that are exposed
 * read-only. dismissBetaSwitcherBanner clears both flows directly.
 */
package com.pritebex.ballysports.helpers.managers

import com.pritebex.ballysports.helpers.models.enums.SportsMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sportsmode.SportsModeManager
import status.CurrentUrlHolder
import app.state5.SportsTabManager

class BetaSwitcherBannersManager(
    private val sportsModeManager: SportsModeManager,
    scope: CoroutineScope,
    private val urlHolder: CurrentUrlHolder,
    private val tabManager: SportsTabManager,
) {
    val betaEnabledFlow = MutableStateFlow(false)
    val promotionsVisibleFlow = MutableStateFlow(false)
    private val regularHomeBannerVisibleFlow = MutableStateFlow(false)
    val regularHomeBannerVisible = regularHomeBannerVisibleFlow.asStateFlow()
    /**
     * Returns the same flow as regularHomeBannerVisible, not a separate state.
     */
    val homeBannerVisible get() = regularHomeBannerVisible

    private val bespokeSecondaryBannerFlow = MutableStateFlow(false)
    val bespokeSecondaryBannerVisible = bespokeSecondaryBannerFlow.asStateFlow()

    init {
        scope.launch {
            val combinedNavigationValues = combine(urlHolder.currentUrl, tabManager.selectedTab) { url, tab ->  url to tab }
            // combine emits only after all five sources have emitted, so both banners stay false
            // until then.
            val secondaryBespokeBannerFLow = combine(sportsModeManager.sportsMode,
                sportsModeManager.bespokeEnabled,
                betaEnabledFlow,
                promotionsVisibleFlow,
                combinedNavigationValues,
                transform = { mode, bespokeEnabled, betaEnabled, promotionsVisible, (url, tab) ->
                    when(mode) {
                        // Example: bespokeEnabled true, beta false, URL "#home/live" and tab key
                        // "sports" give true. A null URL gives false, but a null tab does not hide
                        // the banner.
                        SportsMode.BESPOKE -> {
                            // Only on the home page and outside the promotions tab
                            val homeVisible = bespokeEnabled && !betaEnabled
                                    && url?.startsWith("#home") == true && tab?.tab?.key != "promotions"
                            regularHomeBannerVisibleFlow.value = homeVisible
                        }
                        // Only the secondary banner is written here, and the home banner keeps its
                        // last value; any other mode leaves both unchanged.
                        SportsMode.KAMBI -> {
                            bespokeSecondaryBannerFlow.value = bespokeEnabled && !promotionsVisible
                        }
                        else -> Unit
                    }
                })
            // The empty collector exists only to make the transform run, and it keeps suspending
            // while the sources keep emitting.
            secondaryBespokeBannerFLow.collectLatest { }
        }
    }

    /** Hides both beta switcher banners (until the next change of what they are computed from). */
    suspend fun dismissBetaSwitcherBanner() {
        regularHomeBannerVisibleFlow.emit(false)
        bespokeSecondaryBannerFlow.emit(false)
    }
}
