/*
 * Keeps the promotion screen's tab list and its selected tab as two state flows for observers. At
 * construction it launches two collectors tied to the owner's lifecycle. One sets the selection
 * from the current vertical. The other retitles the shown tabs and the selection whenever the
 * locale state emits. updateTabs rebuilds the list from the available verticals and the loyalty
 * flag, putting the selected kind first, and selectTab changes the selection by position or by
 * kind. Tabs are matched by class rather than equality, so a retitled tab still counts as the same
 * tab.
 */
package com.pritebex.ballysports.promotion.domain.controllers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.config.PromotionViewConfigProvider
import app.content.CasinoContent
import app.content.SportsContent
import app.controllers.TabController
import flows.collectWithAction
import app.layout.TabsConfiguration
import app.logging.Log
import app.providers.VerticalProvider
import promotiontabs.CasinoTab
import promotiontabs.CustomTab
import promotiontabs.LoyaltyTab
import promotiontabs.PromotionTab
import promotiontabs.SportsTab
import app.data.DataHolder as AvailableVerticalsProvider
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.models.domain.Text
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PromotionTabController(
    lifecycleOwner: LifecycleOwner,
    private val availableVerticalsProvider: AvailableVerticalsProvider,
    private val verticalProvider: VerticalProvider,
    private val promotionViewConfigProvider: PromotionViewConfigProvider,

    private val localeFactory: AppLocaleFactory
) : TabController {

    /**
     * Backs tabs and starts empty until updateTabs runs, so selectedTabIndex returns 0 before
     * then.
     */
    private val tabsLazy = lazy {
        MutableStateFlow(TabsConfiguration(tabs = emptyList()))
    }
    override val tabs: StateFlow<TabsConfiguration> = tabsLazy.value

    /**
     * Backs selectedTab and stays null until the vertical collector or selectTab sets it.
     */
    private val selectedTabLazy = lazy {
        MutableStateFlow<PromotionTab?>(null)
    }
    override val selectedTab: StateFlow<PromotionTab?> = selectedTabLazy.value

    override val selectedTabIndex: Int
        get() {
            val tab = selectedTab.value ?: return 0
            val tabList = tabs.value.tabs
            // Matching by class means, for example, that tabs [SportsTab, CasinoTab, LoyaltyTab]
            // with a CasinoTab selected give 1, while no selection or a kind that isn't shown
            // gives 0.
            val selectedIndex = tabList.indexOfFirst { tab::class == it::class }
            return if (selectedIndex < 0) 0 else selectedIndex
        }

    init {
        // 1- Select the tab matching the current vertical
        lifecycleOwner.lifecycle.coroutineScope.launch {

            // Each vertical emission replaces the selection with a new tab titled from the locale
            // state at that moment, and any vertical other than casino or sports falls back to
            // casino. The title text is null while no locale state exists.
            verticalProvider.vertical.collectWithAction { content ->
                selectedTabLazy.value.value = when (content) {
                    CasinoContent -> CasinoTab(title = Text(text = getLocaleConfig()?.casinoTabTitle))
                    SportsContent -> SportsTab(title = Text(text = getLocaleConfig()?.sportsTabTitle))

                    else -> CasinoTab(title = Text(text = getLocaleConfig()?.casinoTabTitle))
                }
            }
        }

        // 2- Localize tabs
        lifecycleOwner.lifecycle.coroutineScope.launch {

            // The emitted state isn't used directly, because localizeTab reads the latest locale
            // value through getLocaleConfig. Loyalty tabs keep their title, since localizeTab
            // returns them unchanged.
            localeFactory.uiState.collectWithAction { localeUiState ->

                // STEP: Localize tabs
                val localizedTabs = tabs.value.tabs.map { tab -> if (tab is PromotionTab) localizeTab(tab) else tab }

                // STEP: Update tabs
                tabsLazy.value.value = tabs.value.copy(tabs = localizedTabs)


                // STEP: Localize selected tab
                selectedTabLazy.value.value = selectedTab.value?.let { localizeTab(it) }
            }
        }
    }

    /**
     * Shows a tab for each available vertical (Sports, Casino), then the loyalty tab titled [loyaltyTitle] when
     * [loyaltyEnabled]; the current vertical's tab comes first (PromotionsViewModel.2.kt's updateTabs).
     */
    fun updateTabs(loyaltyEnabled: Boolean, loyaltyTitle: String?) {
        val verticals = availableVerticalsProvider.data as List<*>
        // Before sorting, the order is sports, casino, loyalty. The stable sort moves only the
        // selected kind to the front and keeps the rest in order, so with casino selected the
        // result is casino, sports, loyalty.
        val tabs = listOfNotNull(
            SportsTab(title = Text(text = getLocaleConfig()?.sportsTabTitle)).takeIf { SportsContent in verticals },
            CasinoTab(title = Text(text = getLocaleConfig()?.casinoTabTitle)).takeIf { CasinoContent in verticals },
            LoyaltyTab(title = Text(text = loyaltyTitle)).takeIf { loyaltyEnabled },
        ).sortedByDescending { it::class == selectedTab.value?.let { selected -> selected::class } }
        // Only the list is replaced and the selection is kept, even if its kind is no longer
        // shown; selectedTabIndex then falls back to 0.
        tabsLazy.value.value = this.tabs.value.copy(tabs = tabs)
    }

    /** Selects the shown tab of [tab]'s kind (a deep link names the kind, not the position). */
    fun selectTab(tab: PromotionTab) = selectTab(tabs.value.tabs.indexOfFirst { it::class == tab::class })

    /**
     * An index outside the list, such as -1 from selectTab(tab) when no tab of that kind is shown,
     * is caught and logged. That case, or a non-PromotionTab entry at the index, leaves the
     * selection unchanged.
     */
    override fun selectTab(index: Int) {
        var selectedTab: PromotionTab? = null

        try {
            selectedTab = tabs.value.tabs[index] as? PromotionTab
        } catch (error: IndexOutOfBoundsException) {
            error.stackTraceToString().also {
                Log.v(it, loggerTag = "PromotionTabController")
            }
        }

        selectedTab?.let {

            selectedTabLazy.value.value = it

            Log.v("$it", loggerTag = "PromotionTabController")
        }
    }

    /**
     * ----------------------------------------------------------------------------------------- *
     *  PRIVATE ZONE
     * ----------------------------------------------------------------------------------------- *
     */

    private fun getLocaleConfig() = localeFactory.uiState.value?.promotionScreenLocale

    // Rebuilds the tab title from the current locale; custom tabs fill "_arg_" with their name
    private fun localizeTab(tab: PromotionTab): PromotionTab =
        when (tab) {
            is CasinoTab -> tab.copy(title = Text(text = getLocaleConfig()?.casinoTabTitle))
            is SportsTab -> tab.copy(title = Text(text = getLocaleConfig()?.sportsTabTitle))
            is CustomTab -> tab.copy(
                title = Text(
                    text = (getLocaleConfig()?.customTabTitle ?: "").replace("_arg_", tab.name ?: "")
                )
            )
            else -> tab
        }
}
