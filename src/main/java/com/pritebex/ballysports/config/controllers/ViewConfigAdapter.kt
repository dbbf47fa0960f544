/*
 * Turns the selected tab and login state into screen state for an event page. `observeActiveTabs`
 * combines the tabs controller's state with the login flow, hides header sub-tabs that don't match
 * the login segmentation, and publishes the result to `uiState`. It then loads the active tab's
 * content. `ViewConfigFactory` builds a tab config from the stored view, filter and date keys, and
 * a loader chosen by the config's type turns it into a content flow. Each content emission becomes
 * a load state plus content in `uiState`. Some kinds also push default filters back into the tabs
 * controller. `viewModelScope` must be assigned before observing, and keys stored by
 * `fetchViewConfig` take effect on the next tab load.
 */
package com.pritebex.ballysports.config.controllers

import appconfig.AppConfigProvider
import appconfig.AppConfigRepository
import com.pritebex.ballysports.config.factory.ViewConfigFactory
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import com.pritebex.ballysports.models.domain.selection.SelectionGridType
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import com.pritebex.ballysports.models.enums.mapping.view.DomainSegmentation
import app.domain2.DomainEventFixture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.markets.MarketTabsController
import eventscreen.TabContentLoader
import marquee.MarqueeManagersProvider
import source.ViewConfigSource
import beldatec.EmptyState
import beldatec.Events
import beldatec.FixtureMarkets
import beldatec.FixtureSgp
import beldatec.Futures
import app.beldatec.KambiPrePacks
import beldatec.LoadedState
import beldatec.LoadingState
import beldatec.Navigation2
import app.beldatec.BeldaTecActiveTabs
import app.beldatec.BeldaTecContent
import app.beldatec.BeldaTecState
import tabconfig.EventsTabConfig
import tabconfig.FixtureSgpTabConfig
import tabconfig.FixtureTabConfig
import tabconfig.FuturesTabConfig
import tabconfig.KambiPrePacksTabConfig
import tabconfig.LiveTabConfig
import tabconfig.MarketsTabConfig
import tabconfig.NavigationTabConfig
import app.market.DomainTabItem
import app.view3.Header2
import unnamed.ViewConfigHolder
import viewdomain.DomainMarketFilter
import viewdomain.DomainTab

class ViewConfigAdapter(
    private val viewConfigSource: ViewConfigSource,
    private val tabsController: MarketTabsController,
    private val tabContentLoader: TabContentLoader,
    private val eventScreenFixtureRepository: EventScreenFixtureRepository,
    private val viewConfigHolder: ViewConfigHolder,
    private val appConfigProvider: AppConfigProvider,
    private val appConfigRepository: AppConfigRepository,
    private val marqueeManagersProvider: MarqueeManagersProvider,
    private val uiState: MutableStateFlow<BeldaTecState>,
    private val isLoggedIn: Flow<Boolean>,
) {
    /**
     * Must be assigned before `observeActiveTabs` or any tab load runs; otherwise the first
     * `launch` throws `UninitializedPropertyAccessException`.
     */
    lateinit var viewModelScope: CoroutineScope

    /**
     * The coroutine that collects the current tab's content. It is cancelled and replaced on every
     * load, so a previous tab's flow cannot keep writing into `uiState`.
     */
    private var activeTabJob: Job? = null

    /**
     * Read only by `loadActiveTabContentFactory` to decide whether a loading state is shown.
     */
    private var currentFilterType: ViewConfigFilterType? = null
    /**
     * These four values are stored by `fetchViewConfig` and read on each tab load; the live flag
     * also picks which filter group the SGP content exposes.
     */
    private var currentFilterKey: String? = null
    private var currentViewType: ViewConfigType? = null
    private var currentDateKey: String? = null
    private var currentLiveFlag: Boolean? = null

    /**
     * Passed to `ViewConfigFactory` and copied into every `Events` content published to `uiState`.
     */
    private var liveGroupEnabled: Boolean? = null

    /**
     * A null tab does nothing; otherwise tab items are updated before the filter is applied to the
     * controller.
     */
    private suspend fun initActiveTabsBody(activeTab: DomainTabItem?) {
        activeTab?.let {
            updateTabItems(it.name)
            tabsController.applyFilter(it)
        }
    }

    private fun updateTabItems(tabName: String) {}

    /**
     * Maps each content kind to `LoadedState` or `EmptyState` and publishes it. The `Events` and
     * `FixtureSgp` branches also choose a default filter and write it to the tabs controller.
     */
    private fun loadActiveTabContentCollector(beldaTecContent: BeldaTecContent) {
        when (beldaTecContent) {
            is Events -> {
                // Auto-selection runs only while no filter is selected, so a filter the user
                // already picked is left alone.
                if (tabsController.state.value.selectedFilter == null) {
                    val event = beldaTecContent.fixtureListComponents
                        ?.filterIsInstance<DomainEventFixture>()
                        ?.firstOrNull()
                        ?.event
                    val selectionCount = event?.selectionGrid?.selections?.size
                    val gridType = event?.selectionGrid?.type
                    val tabEntries = tabsController.tabEntries
                    val tabsState = tabsController.mutableState
                    // Takes the merged-filter path only when the first fixture's grid is `DEFAULT`
                    // with more than two selections. For example, 3 selections take the merged
                    // path, while 2 selections (or a non-default grid) fall through to the tab's
                    // own filters.
                    if (selectionCount != null && selectionCount > 2 && gridType == SelectionGridType.DEFAULT) {
                        // Filters of the combined layout are merged into one filter, cached per tab path
                        val activeTab = tabsController.activeTab()
                        // With no active tab the cache key is an empty string, so every tab
                        // without a path shares one cache entry.
                        val path = activeTab?.path ?: ""
                        val filtersByPath = tabsController.filterCache.filtersByPath
                        // A cache hit reuses the grouped list as stored and skips regrouping.
                        val filters = if (filtersByPath.containsKey(path)) {
                            filtersByPath[path]
                        } else {
                            val groupedFilters = ArrayList<DomainMarketFilter>()
                            // Splits the tab's filters into `COMBINED_LAYOUT` filters and all
                            // others, and sorts each part by `sortOrder`.
                            val partitionedFilters = activeTab?.filters?.partition {
                                it.type == MarketCategoryGroupType.COMBINED_LAYOUT
                            }
                            val combinedFilters = partitionedFilters?.first?.sortedWith(compareBy { it.sortOrder })
                            val otherFilters = partitionedFilters?.second?.sortedWith(compareBy { it.sortOrder })
                            // All combined filters collapse into one filter placed first. For
                            // example, "Moneyline" (order 1) and "Spread" (order 2) become one
                            // filter whose markets are concatenated in that order, with names
                            // ["Moneyline", "Spread"] and label "Moneyline, Spread". Null names
                            // are dropped.
                            if (!combinedFilters.isNullOrEmpty()) {
                                val markets = combinedFilters.map { it.markets }.flatten()
                                val names = combinedFilters.mapNotNull { it.name }
                                groupedFilters.add(
                                    DomainMarketFilter(
                                        MarketCategoryGroupType.COMBINED_LAYOUT,
                                        markets,
                                        names,
                                        names.joinToString(", "),
                                        subFilters = emptyList(),
                                        groupId = null,
                                        parentId = null,
                                    )
                                )
                            }
                            if (!otherFilters.isNullOrEmpty()) {
                                groupedFilters.addAll(otherFilters)
                            }
                            // The grouped list is cached even when it is empty, so later emissions
                            // for the same path reuse it.
                            filtersByPath[path] = groupedFilters
                            groupedFilters
                        }
                        val activeTabIndex = tabsController.activeTabIndex()
                        val currentTab = tabsController.activeTab()
                        // The first filter is the merged one whenever combined filters exist, so
                        // it becomes the default selection.
                        val selectedFilter = filters?.firstOrNull()
                        if (currentTab != null) {
                            // Only the selected entry in the active tab's row is rewritten,
                            // carrying the grouped filters and the default selection. A missing
                            // row is replaced by an empty list.
                            tabEntries[activeTabIndex] = tabEntries[activeTabIndex]?.map { entry ->
                                if (entry.isSelected) {
                                    entry.copy(
                                        tab = currentTab.copy(filters = filters ?: emptyList()),
                                        selectedFilter = selectedFilter,
                                    )
                                } else {
                                    entry
                                }
                            } ?: emptyList()
                        }
                        // The controller's mutable state is updated before `selectFilter`, so both
                        // hold the same filter list and selection.
                        tabsState.value = tabsState.value.copy(
                            filters = filters,
                            selectedFilter = selectedFilter,
                            selectedFilterNames = selectedFilter?.names,
                        )
                        tabsController.selectFilter(selectedFilter)
                    } else {
                        // Without the merged layout, the active tab's own first filter becomes the
                        // default and its filters are exposed unchanged.
                        val activeTabIndex = tabsController.activeTabIndex()
                        val activeTab = tabsController.activeTab()
                        val selectedFilter = activeTab?.filters?.firstOrNull()
                        if (activeTab != null) {
                            tabEntries[activeTabIndex] = tabEntries[activeTabIndex]?.map { entry ->
                                if (entry.isSelected) entry.copy(selectedFilter = selectedFilter) else entry
                            } ?: emptyList()
                        }
                        tabsState.value = tabsState.value.copy(
                            filters = activeTab?.filters,
                            selectedFilter = selectedFilter,
                            selectedFilterNames = selectedFilter?.names,
                        )
                        tabsController.selectFilter(selectedFilter)
                    }
                }
                val fixtureListComponents = beldaTecContent.fixtureListComponents
                // Loaded only when the list holds at least one fixture
                val loadState = if (!fixtureListComponents.isNullOrEmpty() &&
                    fixtureListComponents.any { it is DomainEventFixture }
                ) {
                    LoadedState
                } else {
                    EmptyState
                }
                uiState.update { it.copy(
                    loadState = loadState,
                    content = beldaTecContent.copy(liveGroupEnabled = liveGroupEnabled),
                ) }
            }
            is FixtureMarkets -> {
                // Empty markets give `EmptyState`; otherwise the markets are passed on before
                // marking the state loaded.
                val loadState = if (beldaTecContent.markets.isEmpty()) {
                    EmptyState
                } else {
                    updateFixtureMarkets(beldaTecContent.markets)
                    LoadedState
                }
                uiState.update { it.copy(loadState = loadState, content = beldaTecContent) }
            }
            is FixtureSgp -> {
                // The content counts as empty only when both pre-packs and market switchers are
                // empty.
                val loadState = if (beldaTecContent.prePacks.isEmpty() && beldaTecContent.marketSwitchers.isEmpty()) {
                    EmptyState
                } else {
                    updateFixtureMarkets(beldaTecContent.prePacks)
                    LoadedState
                }
                // A live flag of `true` selects `LIVE_EVENT` filters; `false` or null selects
                // `PRE_MATCH_EVENT` filters.
                val filterType = if (currentLiveFlag == true) {
                    MarketCategoryGroupType.LIVE_EVENT
                } else {
                    MarketCategoryGroupType.PRE_MATCH_EVENT
                }
                val filters = beldaTecContent.filters.filter { it.type == filterType }
                val tabsState = tabsController.mutableState
                // An existing selection is kept. Only when none exists does the first filter of
                // the chosen type become selected, and it is null if none match.
                val selectedFilter = tabsState.value.selectedFilter ?: filters.firstOrNull()
                tabsState.value = tabsState.value.copy(filters = filters, selectedFilter = selectedFilter)
                tabsController.selectFilter(selectedFilter)
                uiState.update { it.copy(loadState = loadState, content = beldaTecContent) }
            }
            is Navigation2 -> {
                // Navigation content is empty when it has no groups.
                val loadState = if (beldaTecContent.groups.isEmpty()) EmptyState else LoadedState
                uiState.update { it.copy(loadState = loadState, content = beldaTecContent) }
            }
            is KambiPrePacks -> {
                // Pre-pack content is always marked loaded, whatever it holds.
                uiState.update { it.copy(loadState = LoadedState, content = beldaTecContent) }
            }
            is Futures -> {
                // Futures content is empty when it has no markets.
                val loadState = if (beldaTecContent.markets.isEmpty()) EmptyState else LoadedState
                uiState.update { it.copy(loadState = loadState, content = beldaTecContent) }
            }
        }
    }

    private fun updateFixtureMarkets(content: List<*>) {}

    /**
     * `&&` binds tighter than `||`, so the loading state is set when the filter type is non-null
     * and not `FILTER_TAB`, or when no filter is selected. For example, `FILTER_TAB` with a filter
     * shows no loading state, while any type with a null filter does.
     */
    private fun loadActiveTabContentFactory(selectedFilter: DomainMarketFilter?) {
        val filterType = currentFilterType
        if (filterType != null && filterType != ViewConfigFilterType.FILTER_TAB || selectedFilter == null) {
            uiState.update { it.copy(loadState = LoadingState) }
        }
    }

    /**
     * `combine` emits whenever either the tabs state or the login state changes. `collectLatest`
     * cancels the consumer still handling an older pair, and `ensureActive` stops a cancelled one
     * before it touches state.
     */
    fun observeActiveTabs() {
        viewModelScope.launch {
            combine(tabsController.state, isLoggedIn) { activeTabs, isLoggedInFlow ->
                Pair(activeTabs, isLoggedInFlow)
            }.collectLatest { inputFlow ->
                ensureActive()
                observeActiveTabsConsumer(inputFlow)
            }
        }
    }

    /**
     * Builds the login-dependent view of the tabs, publishes it, and then starts loading the
     * active tab.
     */
    private fun observeActiveTabsConsumer(inputFlow: Pair<BeldaTecActiveTabs, Boolean>) {
        val show = if (inputFlow.second) {
            DomainSegmentation.SHOW_WHEN_LOGGED_IN
        } else {
            DomainSegmentation.SHOW_WHEN_LOGGED_OUT
        }
        // Only `Header2` sub-tabs are filtered, kept when their segmentation includes the current
        // login case; every other item kind is always kept.
        val activeTabTitles = inputFlow.first.primaryTabTitles?.map { eventTab ->
            eventTab.copy(items = eventTab.items.filter { eventSubTab ->
                if (eventSubTab is Header2) {
                    eventSubTab.segmentation.contains(show)
                } else {
                    true
                }
            })
        }
        val activeTabs = inputFlow.first.copy(primaryTabTitles = activeTabTitles)
        uiState.update { it.copy(activeTabs = activeTabs) }
        // An active index outside the filtered titles yields null, and then no content load
        // starts.
        val activeTab = activeTabs.primaryTabTitles?.getOrNull(activeTabs.activePrimaryTabIndex)

        activeTab?.let {
            loadActiveTabContent(it, activeTabs.selectedFilter)
        }
    }

    /**
     * Cancels the previous tab job and collects the new tab's content on `Dispatchers.IO`. If the
     * factory returns no config, the job ends without changing `uiState`.
     */
    private fun loadActiveTabContent(activeTab: DomainTab, selectedFilter: DomainMarketFilter?) {
        activeTabJob?.cancel()
        activeTabJob = viewModelScope.launch(Dispatchers.IO) {
            // The callback ignores its argument and always uses the `selectedFilter` captured for
            // this load.
            val factory: (DomainMarketFilter?) -> Unit = { loadActiveTabContentFactory(selectedFilter) }
            val tabConfig = ViewConfigFactory(
                currentFilterKey,
                currentDateKey,
                currentViewType,
                liveGroupEnabled,
                viewConfigSource,
                factory,
                viewConfigHolder,
                appConfigProvider,
                appConfigRepository,
                marqueeManagersProvider,
            ).create(activeTab, selectedFilter) ?: return@launch
            val scope = viewModelScope
            val contentFlow: Flow<BeldaTecContent> = when (tabConfig) {
                is EventsTabConfig -> tabContentLoader.eventsLoader.load(tabConfig, scope)
                is FixtureTabConfig -> {
                    val fixtureLoader = tabContentLoader.fixtureLoader
                    // The repository is assigned before it is read back. Each `fixtureState`
                    // emission is then turned into the fixtures for this config's ids and
                    // converted into content.
                    fixtureLoader.repo = eventScreenFixtureRepository
                    val repo = fixtureLoader.repo
                    val fixtureIds = tabConfig.fixtureIds
                    repo.fixtureState
                        .map { repo.fixturesFor(fixtureIds) }
                        .map { fixtures -> fixtureLoader.toContent(fixtures) }
                }
                is FixtureSgpTabConfig -> {
                    val sgpLoader = tabContentLoader.sgpLoader
                    // The SGP loader gets the repository before `load` is called, so the flow it
                    // builds uses it.
                    sgpLoader.repo = eventScreenFixtureRepository
                    sgpLoader.load(tabConfig, scope)
                }
                is MarketsTabConfig -> tabContentLoader.marketsLoader.load(tabConfig, scope)
                is LiveTabConfig -> tabContentLoader.liveLoader.load(tabConfig, scope)
                is FuturesTabConfig -> tabContentLoader.futuresLoader.load(tabConfig, scope)
                is KambiPrePacksTabConfig -> tabContentLoader.kambiPrePacksLoader.load(tabConfig, scope)
                is NavigationTabConfig -> tabContentLoader.navigationLoader.load(tabConfig, scope)
            }
            // A new content emission cancels handling of the previous one, and `ensureActive`
            // keeps a cancelled job from publishing stale content.
            contentFlow.collectLatest { content ->
                ensureActive()
                loadActiveTabContentCollector(content)
            }
        }
    }

    /**
     * Passes the stored keys back through `fetchViewConfig`, leaving them unchanged.
     */
    suspend fun reloadTabs() {
        fetchViewConfig(currentViewType, currentFilterKey, currentDateKey, currentLiveFlag)
    }

    suspend fun updateTopContent(topContent: Any?) {}

    /**
     * Only stores the keys; nothing here starts a load, so they are first used by the next
     * `loadActiveTabContent`.
     */
    suspend fun fetchViewConfig(viewType: ViewConfigType?, filterKey: String?, dateKey: String?, liveFlag: Boolean?) {
        currentViewType = viewType
        currentFilterKey = filterKey
        currentDateKey = dateKey
        currentLiveFlag = liveFlag
    }
}
