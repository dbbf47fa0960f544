/*
 * Turns a screen's view configuration into UI state: top content (header, quick links, marquee
 * carousel), an empty-state banner, and the tab set handed to MarketTabsController.
 * fetchViewConfig applies the cached configuration first and then the freshly fetched one.
 * observeActiveTabs collects the controller's tab state; for each change it builds the active
 * tab's content description, picks a loader from ContentLoaders, and writes the loaded content
 * into uiState. viewModelScope must be assigned before fetchViewConfig, observeActiveTabs or
 * reloadTabs run, because they launch work in it or pass it to loaders. The keys saved by
 * fetchViewConfig and the flag set by updateLiveFlag are read later, when tab content is built.
 */
package com.pritebex.ballysports.config.controllers

import adapter.ViewConfigAdapterContract
import viewsource.ViewRepository
import marquee.MarqueeEntry
import app.beldatec.BeldaTecEmptyContent
import app.beldatec.BeldaTecState
import app.beldatec.BeldaTecTopContent
import app.market.DomainTabGroup
import app.market.DomainViewResponse
import app.view3.Header2
import app.view3.Marquee
import app.view3.QuickLinks
import app.view3.Tabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.mapping3.LivePageGrouper
import app.mapping3.MarketFilterer
import app.beldatec.BeldaTecActiveTabs
import app.beldatec.BeldaTecContent
import app.beldatec.Events
import app.beldatec.FixtureMarkets
import app.beldatec.Futures
import app.beldatec.Navigation
import app.beldatec.FixturesLoaded
import app.beldatec.NoFixtures
import app.beldatec.LoadingStates
import app.domain2.FixtureCard
import app.markets.view.Events as EventsTab
import app.markets.view.FixtureMarkets as FixtureMarketsTab
import app.markets.view.FixtureSGP as FixtureSGPTab
import app.markets.view.Futures as FuturesTab
import app.markets.view.GroupedEvents
import app.markets.view.Navigation as NavigationTab
import app.markets.view.PrePacks
import com.pritebex.ballysports.config.factory.ActiveTabContentFactory
import app.markets.ContentLoaders
import app.markets.MarketTabsController
import app.marquee.MarqueeControllerCache
import app.schedule.GroupStartDayHeaderGrouper
import app.schedule.SimpleItemGrouper
import com.pritebex.ballysports.cyvatra.filters.tabs.EventDetailsTabsFilter
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import eventscreen.TabContentLoader
import kotlinx.coroutines.flow.Flow
import unnamed.NoOpGrouper
import viewconfig.ViewConfigLookup

/**
 * The three groupers are only passed on to ActiveTabContentFactory, and eventScreenFixtureRepo is
 * shared with the tabs filter and the two fixture loaders.
 */
class ViewConfigAdapter(
    private val viewConfigDataSource: ViewRepository,
    private val viewConfigHolder: ViewConfigLookup,
    private val marqueeManagersProvider: MarqueeControllerCache,
    private val tabsController: MarketTabsController,
    private val tabContentController: ContentLoaders,
    private val eventDetailsTabsFilter: EventDetailsTabsFilter,
    private val marketTabsFilter: MarketFilterer,
    private val eventScreenFixtureRepo: EventScreenFixtureRepository,
    private val noOpGrouper: NoOpGrouper,
    private val groupViewGrouper: SimpleItemGrouper,
    private val defaultGrouper: GroupStartDayHeaderGrouper,
    private val livePageGrouper: LivePageGrouper
) : ViewConfigAdapterContract {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelScope: CoroutineScope

    /** The event screen's fixture, market categories and pre-packs (the fixture tabs' filter reads them). */
    val fixtureRepository: EventScreenFixtureRepository get() = eventScreenFixtureRepo

    /**
     * The collector started by observeActiveTabs; each call cancels it and replaces it.
     */
    private var observeTabsJob: Job? = null
    /**
     * The collector of fixture tabs; every initActiveTabs call cancels it, on both the fixture and
     * the generic path.
     */
    var pendingTabsJob: Job? = null

    /**
     * These keys are written by fetchViewConfig and read by loadActiveTabContent on every tab
     * change, so content loads use the last requested view.
     */
    private var currentViewType: ViewConfigType? = null
    private var currentFilterKey: String? = null
    private var currentDateKey: String? = null
    private var currentLiveFlag: Boolean? = null
    var currentFilterType: ViewConfigFilterType? = null
    /**
     * This is null when no tab group is named "Live" or the tabs are null; it is copied into
     * Events content as liveHasLiveEvent.
     */
    private var liveGroupEnabled: Boolean? = null

    private val uiState = MutableStateFlow(BeldaTecState())
    val uiStateFlow = uiState.asStateFlow()

    val loadingState = MutableStateFlow(false)

    override suspend fun fetchViewConfig(
        viewType: ViewConfigType,
        filterKey: String,
        dateKey: String?,
        visibleDateBefore: Boolean?
    ) {
        // The keys are stored before any fetch, so they stay in force even if both the cache
        // lookup and the fetch return nothing.
        currentViewType = viewType
        currentFilterKey = filterKey
        currentDateKey = dateKey
        currentLiveFlag = visibleDateBefore

        // Show the cached configuration first, then replace it with the freshly fetched one
        val cached = viewConfigHolder.configs[ViewConfigLookup.buildKey(viewType, filterKey, dateKey)]
        // On a cache hit the three updates run twice, once with the cached response and once with
        // the fresh one, so the screen fills at once and is then replaced.
        if (cached != null) {
            updateTopContent(cached)
            updateBanner(cached)
            initActiveTabs(cached, dateKey)
        }

        // A null fetch returns early and leaves whatever the cached response put on screen.
        val fresh = viewConfigDataSource.fetchViewConfig(viewType, filterKey, dateKey) ?: return
        updateTopContent(fresh)
        updateBanner(fresh)
        initActiveTabs(fresh, dateKey)
    }

    private suspend fun initActiveTabs(response: DomainViewResponse, dateKey: String?) {
        var resolvedTabs: Tabs? = null

        val primary = response.sections?.primaryContent
        val tabSection = primary?.filterIsInstance<Tabs>()?.firstOrNull()
        // Only a "fixture" section with a dateKey takes the asynchronous path. A "fixture" section
        // with a null dateKey falls through to the synchronous filtering below.
        val isFixture = response.sections?.key == "fixture"

        if (isFixture && dateKey != null) {
            eventDetailsTabsFilter.repo = eventScreenFixtureRepo
            // The filtered tabs follow the fixture (its markets, pre-packs and SGP status) in their
            // own job, which the next load replaces; each change reaches the tabsController.
            pendingTabsJob?.cancel()
            pendingTabsJob = viewModelScope.launch {
                eventDetailsTabsFilter.getFilteredTabsFlow(tabSection, dateKey).collectLatest {
                    updateLiveFlag(it?.tabs)
                    it?.let(tabsController::updateTabs)
                }
            }
            // The generic path below must not run for fixtures, because the tabs arrive later from
            // the flow.
            return
        }

        // This stops a fixture collector from a previous load from overwriting the tabs of this
        // view.
        pendingTabsJob?.cancel()
        // Without a Tabs section the controller keeps its previous tabs and liveGroupEnabled is
        // left unchanged.
        if (tabSection != null) {
            // Keep only the market filters that have active markets
            val shadowed = Tabs(
                tabTitles = tabSection.tabTitles,
                tabs = tabSection.tabs?.map { tab ->
                    val filteredItems = tab.tabItems.map { item ->
                        val filters = item.marketFilters.filter { it.hasActiveMarkets == true }
                        // Only an explicit true is kept: an item whose filters have
                        // hasActiveMarkets true, null and false keeps just the first.
                        item.copy(marketFilters = filters)
                    }
                    tab.copy(tabItems = filteredItems)
                }
            )
            resolvedTabs = shadowed
        }

        // resolvedTabs is non-null only when a Tabs section was found.
        if (resolvedTabs != null) {
            updateLiveFlag(resolvedTabs.tabs)
            tabsController.updateTabs(resolvedTabs)
        }
    }

    /** Makes the user's pick in a filter row the active tab or market filter (MarketTabsController.select). */
    fun selectFilter(type: ViewConfigFilterType, index: Int) = tabsController.select(type, index)

    /**
     * The collector runs on Dispatchers.IO inside viewModelScope.
     */
    fun observeActiveTabs() {
        // Cancel the previous collector so only one job loads the active tab at a time.
        observeTabsJob?.cancel()

        observeTabsJob = viewModelScope.launch(Dispatchers.IO) {
            // Each change of the tabs (tab or filter selected) shows them and loads the active
            // tab's content; collectLatest drops the load of a tab that is no longer active.
            tabsController.state.collectLatest { activeTabs ->
                uiState.update { it.copy(activeTabs = activeTabs) }
                loadActiveTabContent(activeTabs)
            }
        }
    }

    /**
     * An index outside filterTabs, or null filterTabs, makes getOrNull return null, and the method
     * returns without touching uiState.
     */
    private suspend fun loadActiveTabContent(activeTabs: BeldaTecActiveTabs) {
        val tab = activeTabs.filterTabs?.getOrNull(activeTabs.activeFilterTabIndex) ?: return
        // The grouper follows the view: group lobbies group by group view, the live lobby by live
        // page, other event lists by start day; component tabs take no grouping.
        val state = ActiveTabContentFactory(
            currentFilterKey, currentDateKey, currentViewType, liveGroupEnabled, viewConfigHolder,
            { uiState.update { it.copy(loadingState = LoadingStates.LOADING) } },
            noOpGrouper, groupViewGrouper, defaultGrouper, livePageGrouper
        ).getActiveTabContent(tab, activeTabs.activeMarketFilter) ?: return
        // The factory is built anew for each change, from the current keys and flag. Its callback
        // marks the state LOADING. If it returns null, the previous content and loading state
        // stay. The two fixture loaders are given the shared repository before loading.
        val loader: TabContentLoader = with(tabContentController) {
            when (state) {
                is EventsTab -> eventsLoader
                is GroupedEvents -> groupedEventsLoader
                is FixtureMarketsTab -> fixtureMarketsTabContentLoader.also { it.repo = eventScreenFixtureRepo }
                is FixtureSGPTab -> fixtureSGPTabContentLoader.also { it.repo = eventScreenFixtureRepo }
                is PrePacks -> prePacksLoader
                is FuturesTab -> futuresLoader
                is NavigationTab -> navigationLoader
                else -> componentLoader
            }
        }
        // A loader may return a Flow, and each emission is shown, with collectLatest dropping work
        // for a superseded value, or a single value shown once.
        val content = loader.load(state, viewModelScope)
        if (content is Flow<*>) content.collectLatest { showTabContent(it) } else showTabContent(content)
    }

    private fun showTabContent(content: Any?) {
        // A null result, or any result that is not BeldaTecContent, is ignored, so the loading
        // state stays as it was.
        val tabContent = content as? BeldaTecContent ?: return
        // A tab with nothing to list shows its empty state instead of the list.
        val empty = when (tabContent) {
            is Events -> tabContent.fixtureListComponents.orEmpty().none { it is FixtureCard }
            is FixtureMarkets -> tabContent.markets.isEmpty()
            is Futures -> tabContent.markets.isEmpty()
            is Navigation -> tabContent.groups.isEmpty()
            else -> false
        }
        // For example, Events whose components hold headers but no FixtureCard count as empty and
        // get NoFixtures. Kinds other than the four listed are never treated as empty.
        uiState.update { it.copy(
            loadingState = if (empty) NoFixtures else FixturesLoaded,
            activeTabContent = if (tabContent is Events) tabContent.copy(liveHasLiveEvent = liveGroupEnabled) else tabContent
        ) }
    }

    /**
     * This resets the whole UI state, fetches the LIVE configuration, and takes from it only the
     * live flag and the banner; its tabs are not sent to the controller. It then restarts the
     * collector, so the controller's current tabs are shown again.
     */
    suspend fun reloadTabs() {
        uiState.value = BeldaTecState()
        val fetched = viewConfigDataSource.fetchViewConfig(ViewConfigType.LIVE)
        if (fetched != null) {
            val tabSection = fetched.sections?.primaryContent?.filterIsInstance<Tabs>()?.firstOrNull()
            updateLiveFlag(tabSection?.tabs)
            updateBanner(fetched)
        }
        observeActiveTabs()
    }

    /**
     * The banner uses the first QuickLinks in primaryEmptyContent, or null when there is none; the
     * boolean passed is false here.
     */
    private fun updateBanner(response: DomainViewResponse) {
        val emptyContent = response.sections?.primaryEmptyContent?.filterIsInstance<QuickLinks>()?.firstOrNull()
        uiState.update { it.copy(emptyContent = BeldaTecEmptyContent(false, emptyContent)) }
    }

    /**
     * For example, a "Live" group with hasFixturesWithLiveMarkets true sets the flag to true, and
     * a list without a "Live" group sets it to null.
     */
    private fun updateLiveFlag(tabs: List<DomainTabGroup>?) {
        liveGroupEnabled = tabs?.firstOrNull { it.name == "Live" }?.hasFixturesWithLiveMarkets
    }

    /**
     * The first header, quick-links and marquee items of topContent are used; later items of the
     * same kind are ignored.
     */
    private suspend fun updateTopContent(response: DomainViewResponse) {
        val top = response.sections?.topContent
        val header = top?.filterIsInstance<Header2>()?.firstOrNull()
        val quickLinks = top?.filterIsInstance<QuickLinks>()?.firstOrNull()
        val carousel = top?.filterIsInstance<Marquee>()?.firstOrNull()

        var controller: MarqueeEntry? = null
        if (carousel != null) {
            // The cache supplies the marquee controller, and its carousel is created in
            // viewModelScope. When there is no marquee, the carousel flow in the top content is
            // null.
            controller = marqueeManagersProvider.getMarqueeController(carousel)
            controller?.createCarousel(carousel, viewModelScope)
        }

        uiState.update { it.copy(
            topContent = BeldaTecTopContent(header, quickLinks, controller?.carouselFlow)
        ) }
    }

}
