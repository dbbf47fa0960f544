/*
 * Builds and maintains the bottom tab bar for the casino and sports verticals and routes tab taps.
 * loadSections reads the configured items for the active vertical, prefixes their icon URLs, may
 * drop a switch tab by jurisdiction, publishes the result to sectionItems and then calls
 * selectSection. selectSection either requests a vertical switch through pendingSectionKey or
 * hands the key to the casino or sports navigator. selectSectionByRoute keeps the highlight in
 * step with sports navigation. currentSectionKey is shared by all three so repeat selections are
 * ignored, and loadSections clears it so its own non-empty selection is not dropped.
 */
package com.pritebex.ballysports.config

import managers.currentSportsMode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.data.DataHolder as AvailableVerticalsProvider
import casino.CasinoTabManager
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import com.pritebex.ballysports.helpers.models.enums.SportsMode as Mode
import com.pritebex.ballysports.models.data.configuration.bottomnavigation.domain.DomainNavigationType
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager as BottomNavigationConfigurationManager
import effects.EffectStation
import jurisdiction.JurisdictionHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locale.AppLocaleManager
import navigation.BottomNavigationManager
import navigation.SectionNavigator
import product.CasinoProduct
import product.Product
import product.SportsProduct
import providers.BottomNavigationDomainProvider
import states.SupportedStateConfigurationProvider
import app.navigation4.AppTab
import app.navigation4.BottomNavigationTabState
import app.providers.VerticalProvider

class BottomNavigationViewManager(
    private val jurisdictionHolder: JurisdictionHolder,
    private val bottomNavigationDomainProvider: BottomNavigationDomainProvider,
    private val casinoTabManager: CasinoTabManager,
    private val sportsTabManager: SectionNavigator,
    val verticalProvider: VerticalProvider,
    private val availableVerticalsProvider: AvailableVerticalsProvider,
    val effectStation: EffectStation,
    private val supportedStatesConfigurationProvider: SupportedStateConfigurationProvider,
    private val loadingManager: VerticalSwitchLoadingManager,
    val configurationManager: BottomNavigationConfigurationManager,
    val appLocaleManager: AppLocaleManager,
    private val lifecycleOwner: LifecycleOwner
) : BottomNavigationManager, app.state5.StateMarker {
    /**
     * Key of the last applied selection; the empty string means none, and selectSection returns
     * early when asked for the key already held here.
     */
    private var currentSectionKey = ""
    /**
     * Tabs shown in the bar in configuration order, each flagged active or not; it is emptied
     * while a vertical switch is requested.
     */
    val sectionItems: MutableStateFlow<List<AppTab>> = MutableStateFlow(emptyList())
    /**
     * Holds the last requested switch key, or null; it is reset to null before each new request so
     * a repeated key still emits.
     */
    private val pendingSectionKey: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The switch requests ("switch_casino", "switch_sports") other screens post (InfoPageFragment). */
    val switchEvents: MutableStateFlow<String?> get() = pendingSectionKey
    /** The vertical a switch tab asks for (VerticalManager switches to it). */
    val tabProductSwitch: Flow<Product> =
        pendingSectionKey.filterNotNull().map { if (it == "switch_casino") CasinoProduct else SportsProduct }

    init {
        // Two coroutines in the lifecycle owner's scope run listeners given this manager, and they
        // are cancelled when that scope ends.
        lifecycleOwner.lifecycleScope.launch {
            BottomNavigationViewManagerListenForLocaleChanges1(this@BottomNavigationViewManager).invoke(this)
        }
        lifecycleOwner.lifecycleScope.launch {
            BottomNavigationViewManagerListenForBottomNavigationConfigChanges1(this@BottomNavigationViewManager).invoke(this)
        }

    }

    override fun loadSections(verticalTab: Product?) {
        // A null vertical is treated as casino.
        val activeTab = verticalTab ?: CasinoProduct
        val isCasino = activeTab == CasinoProduct

        val items = if (isCasino) {
            bottomNavigationDomainProvider.configurationManager.configuration.value?.casinoItems
        } else {
            // The sports items depend on the current sports mode; a missing configuration leaves
            // items null, so the tabs stay as they are and the later selectSection call returns at
            // once because both keys are empty.
            when (bottomNavigationDomainProvider.sportsModeManager.currentSportsMode) {
                Mode.KAMBI -> bottomNavigationDomainProvider.configurationManager.configuration.value?.sportsKambiItems
                Mode.BESPOKE -> bottomNavigationDomainProvider.configurationManager.configuration.value?.sportsBespokeItems
            }
        }

        val itemsWithUpdatedUrls = items?.map { bottomNavigationItem ->
            val assetUrlBuilder = bottomNavigationDomainProvider.assetUrlBuilder
            // The base's trailing slash is removed before joining, so a base ending in "/" plus a
            // path "/a.png" gives exactly one slash between them; a path without a leading slash
            // is joined directly.
            with(assetUrlBuilder) {
                bottomNavigationItem.copy(
                    iconUrl = baseUrls.web.removeSuffix("/") + bottomNavigationItem.iconUrl,
                    filledIconUrl = baseUrls.web.removeSuffix("/") + bottomNavigationItem.filledIconUrl
                )
            }
        }

        val switchKey = if (isCasino) "switch_casino" else "switch_sports"
        val filteredItems =
            itemsWithUpdatedUrls?.filter {

                val page = activeTab.key

                // Only the switch tab whose key equals switchKey is removed, and only when the
                // jurisdiction list contains the active product's key; every other item is kept.
                !(bottomNavigationDomainProvider.jurisdictionHolder.jurisdictions.value.contains(page) && it.key == switchKey)
            }


        // The first tab starts active, missing text fields become empty strings and color
        // filtering defaults to on.
        val newItems = filteredItems?.mapIndexed { index, item ->
            AppTab(
                tabName = item.name.orEmpty(),
                tabKey = item.key.orEmpty(),
                isActive = index == 0,
                iconUrl = item.iconUrl.orEmpty(),
                filledIconUrl = item.filledIconUrl.orEmpty(),
                navigationType = item.navigation?.type,
                navigationPath = item.navigation?.path,
                mediator = null,
                contentDescription = item.iconName.orEmpty(),
                shouldApplyColorFilter = item.shouldApplyColorFilter ?: true
            )
        }?.let { list ->
            val currentTabs = sectionItems.value
            // On a reload the previous highlight wins: a new tab is active only if a current tab
            // with the same key was active, so if "home" was active and is third in the new list,
            // the third tab is active; if none match, no tab is active and the first item is
            // picked below.
            if (currentTabs.isNotEmpty()) {
                list.map { newTab ->
                    val isActive = currentTabs.any { it.tabKey == newTab.tabKey && it.isActive }
                    newTab.copy(isActive = isActive)
                }
            } else {
                list
            }
        }

        newItems?.let { sectionItems.value = it }
        // Uses the active tab's key, else the first filtered item's key, else the empty string.
        val selectedKey = newItems?.find { it.isActive }?.tabKey
            ?: filteredItems?.firstOrNull()?.key.orEmpty()

        // Clearing the key stops selectSection from treating a reload of the same tab as a repeat
        // and skipping it.
        currentSectionKey = ""

        // With shouldTrack false, an external tab chosen here is published with shouldNavigate
        // false.
        selectSection(sectionKey = selectedKey, shouldTrack = false)
    }

    override fun selectSection(sectionKey: String, shouldTrack: Boolean) {
        // A switch key first needs its target vertical to be both supported for the cached
        // jurisdiction and present in the available verticals; otherwise the out-of-state screen
        // is shown and nothing else changes.
        if (sectionKey.startsWith("switch_")) {
            val verticalTab = if (sectionKey == "switch_casino") CasinoProduct else SportsProduct

            val isProductAvailable = supportedStatesConfigurationProvider.isProductAvailable(
                targetProduct = verticalTab.key,
                jurisdiction = jurisdictionHolder.cachedJurisdiction.value
            )

            // The cast throws if the holder's data is not a List.
            val productIsAvailable = verticalTab in (availableVerticalsProvider.data as List<*>)

            if (!isProductAvailable || !productIsAvailable) {
                lifecycleOwner.lifecycleScope.launch {
                    effectStation.showOutOfStateScreen()
                }
                return
            }
        }

        // A switch is ignored while a vertical switch load runs; a null loading flag counts as not
        // loading.
        if (sectionKey.startsWith("switch_") && loadingManager.loadingState.value.isLoading == true) return
        if (sectionKey == currentSectionKey) return
        currentSectionKey = sectionKey

        // Only the tab whose key matches is marked active; if none matches, every tab becomes
        // inactive.
        sectionItems.value = sectionItems.value.map { it.copy(isActive = it.tabKey == sectionKey) }

        // tabProductSwitch turns the key published here into CasinoProduct for "switch_casino" and
        // SportsProduct for any other.
        if (sectionKey.startsWith("switch_")) {
            // reset first so the same key is emitted again
            pendingSectionKey.value = null
            // this is to clear the tab bar selection
            sectionItems.value = emptyList()
            pendingSectionKey.value = sectionKey
            return
        }

        // The vertical comes from verticalProvider: casino keys go straight to the casino tab
        // manager, while sports keys are routed by the tab's navigation type, and a key with no
        // matching tab or type does nothing.
        val switchTab =
            if (verticalProvider.data == CasinoProduct) CasinoProduct else SportsProduct
        if (switchTab == CasinoProduct) {
            casinoTabManager.selectedSectionKey.value = sectionKey
        } else {
            val tabState = sectionItems.value.find { it.tabKey == sectionKey }

            val type = tabState?.navigationType
            val path = tabState?.navigationPath

            when (type) {
                DomainNavigationType.INTERNAL -> {
                    if (sectionKey == "promotions") {
                        // Back to the sports screen (another tab's screen may have replaced it), which shows the path.
                        lifecycleOwner.lifecycleScope.launch { effectStation.emit(app.navigation3.PopBackToHome.INSTANCE) }
                        sportsTabManager.navigationPath.value = "promotions"
                    } else if (!path.isNullOrEmpty()) {
                        sportsTabManager.navigationPath.value = path
                    }
                }

                // External tabs act only when their key is in BottomNavigationTab.all, and
                // shouldTrack decides whether the sports navigator is told to navigate.
                DomainNavigationType.EXTERNAL -> BottomNavigationTab.all.find { it.key == sectionKey }?.let {
                    // The INTERNAL path is left, so a later INTERNAL tab sets it anew.
                    sportsTabManager.navigationPath.value = null
                    sportsTabManager.tabState.value = BottomNavigationTabState(
                        tab = it,
                        shouldNavigate = shouldTrack
                    )
                }

                else -> {}
            }
        }
    }

    override fun selectSectionByRoute(route: String?) {
        val sportsProduct = verticalProvider.data == SportsProduct
        // Route matching applies only to the sports vertical and is skipped while the promotions
        // path is shown.
        if (!sportsProduct || sportsTabManager.navigationPathState.value == "promotions") return

        // Takes the first tab in list order whose navigation path is a prefix of the route; a null
        // route or a tab without a path never matches, so with paths "/a" and "/ab" the route
        // "/abc" picks whichever comes first.
        val matchedTab = sectionItems.value.firstOrNull { item ->
            item.navigationPath?.let { path ->
                route?.startsWith(path)
            } ?: false
        }

        if (matchedTab != null) {
            // Recording the key makes a later selectSection for this tab return early, and the
            // pending navigation path is cleared.
            currentSectionKey = matchedTab.tabKey
            sportsTabManager.navigationPath.value = null
            // Only tabs equal to the matched one become active; all others are cleared.
            sectionItems.value = sectionItems.value.map {
                it.copy(isActive = it == matchedTab)
            }
        }
    }
}
