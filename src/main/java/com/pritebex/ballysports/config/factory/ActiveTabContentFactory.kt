package com.pritebex.ballysports.config.factory

import com.pritebex.ballysports.models.data.view.domain.DomainTabType
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import com.pritebex.ballysports.models.enums.ViewConfigType
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import java.util.Objects
import java.util.concurrent.TimeUnit
import app.mapping3.LivePageGrouper
import logging.LogWriter
import logging.Logger
import app.market.DomainMarketInfo
import app.market.DomainTabItem as DomainTabContract
import app.domain.model.ViewGroupInput
import app.schedule.GroupStartDayHeaderGrouper
import app.schedule.GroupedItemsMapper
import app.schedule.SimpleItemGrouper
import app.markets.view.Component as ComponentGroupState
import app.markets.view.Events
import app.markets.view.FixtureMarkets
import app.markets.view.FixtureSGP as FixtureSgp
import app.markets.view.Futures
import app.markets.view.GroupedEvents
import app.markets.view.Navigation
import app.markets.view.PrePacks
import screens.ComposerUtils
import viewconfig.ViewConfigLookup

/**
 * Factory for creating tab content based on domain types and view configurations.
 *
 * This factory centralizes the logic for introspecting tab/market types
 * and creating the appropriate tab content implementation.
 *
 * The factory handles 8 different tab content types:
 * 1. Events - For the live config and sports event listings
 * 2. GroupedEvents - For grouped event listings
 * 3. FixtureMarkets - For fixture-based market tabs with custom naming
 * 4. Navigation - For navigation to another tab
 * 5. FixtureSgp - For Same Game Parlay betting
 * 6. PrePacks - For special tabs
 * 7. Futures - For futures betting markets
 * 8. ComponentGroupState - For component group tabs
 *
 * Architecture:
 * ```
 * ActiveTabContentFactory
 *     ├── getActiveTabContent()
 *     │       ├── ViewConfigType.LIVE -> Events (live config)
 *     │       ├── DomainTabType.SPORTS_EVENT_LISTING -> Events
 *     │       ├── DomainTabType.GROUPED_EVENTS -> GroupedEvents
 *     │       ├── DomainTabType.SPECIAL -> PrePacks
 *     │       ├── DomainTabType.FIXTURE_MARKETS -> FixtureMarkets
 *     │       ├── DomainTabType.SGP -> FixtureSgp
 *     │       ├── DomainTabType.NAVIGATION -> Navigation
 *     │       ├── DomainTabType.FUTURES -> Futures
 *     │       └── DomainTabType.COMPONENT_GROUP_STATE -> ComponentGroupState
 *     └── SEVEN_DAYS_MINUTES companion constant
 * ```
 *
 * @property name The tab name
 * @property title The tab title
 * @property viewConfigType The view configuration type
 * @property liveEnabled Whether the live config shows only started events
 * @property viewConfigHolder Holder for view configuration lookups
 * @property cacheMissCallBack Callback to trigger cache reload on cache misses
 * @property noOpGrouper Grouper for component group tabs
 * @property groupViewGrouper Grouper for grouped event tabs
 * @property defaultGrouper Default grouper (GroupStartDayHeaderGrouper)
 * @property livePageGrouper Grouper for live pages (LivePageGrouper)
 */
class ActiveTabContentFactory(
    private val name: String?,
    private val title: String?,
    private val viewConfigType: ViewConfigType?,
    private val liveEnabled: Boolean?,
    private val viewConfigHolder: ViewConfigLookup,
    private val cacheMissCallBack: (DomainMarketInfo?) -> Unit,
    private val noOpGrouper: GroupedItemsMapper,
    private val groupViewGrouper: SimpleItemGrouper,
    private val defaultGrouper: GroupStartDayHeaderGrouper,
    private val livePageGrouper: LivePageGrouper
) {
    /**
     * 1 day is 1440 minutes, so seven days is 1440 × 7 = 10080. That fits easily in an Int.
     */
    companion object {
        /** Seven days in minutes - used for event limiting window */
        private val SEVEN_DAYS_MINUTES = TimeUnit.DAYS.toMinutes(1).times(7).toInt()
    }

    /**
     * Creates tab content based on tab type and domain market information.
     *
     * This is the main factory method that dispatches to specific tab content builders:
     * - Live configs -> Events
     * - Sports event listings -> Events
     * - Grouped events -> GroupedEvents
     * - Special tabs -> PrePacks
     * - Fixture markets -> FixtureMarkets
     * - SGP -> FixtureSgp
     * - Navigation -> Navigation
     * - Futures -> Futures
     * - Component group state -> ComponentGroupState
     *
     * Decision flow:
     * ```
     * 1. Check view config type first (Live takes precedence)
     * 2. Then check tab type for specific handling
     * 3. For Events-based tabs, determine status and limit based on config
     * 4. Pull market category IDs from domain info or use empty list
     * 5. Pull ungrouped market titles from domain info or use empty list
     * 6. Lookup market-specific view config
     * 7. Create appropriate tab content object
     * ```
     *
     * @param tab The domain tab contract with tab configuration
     * @param marketInfo The domain market information with metadata about markets
     * @return Tab content implementation, or null if the tab type is not supported
     * or an event tab has no group path
     */
    fun getActiveTabContent(
        tab: DomainTabContract?,
        marketInfo: DomainMarketInfo?
    ): ComposerUtils? {
        // A null tab gives a null type. Unless the view config is LIVE, that falls through to the
        // unsupported branch and returns null.
        val type = tab?.type
        return when {
            // LIVE view config takes precedence over tab type
            // This ensures live betting always uses live-specific grouping and status filtering
            viewConfigType == ViewConfigType.LIVE || type == DomainTabType.SPORTS_EVENT_LISTING -> {
                // A missing group path, or a null tab, makes this branch return null without
                // logging. A LIVE config with no group path therefore produces no content even for
                // tab types handled below.
                tab?.groupPath
                    ?.let { groupPath ->
                        val categoryType = getCategoryType(marketInfo)
                        // Null category ids are dropped, and a null list becomes empty, so the
                        // input never holds a null id.
                        val marketCategoryIds = marketInfo?.marketCategoryIds
                            ?.filterNotNull()
                            ?: emptyList()
                        val ungroupedMarketTitles = marketInfo?.ungroupedMarketTitles
                            ?: emptyList()
                        // Inside this block tab is non-null, because groupPath was read from it.
                        // Under a non-LIVE config this branch is only reached for
                        // SPORTS_EVENT_LISTING, so the tab's own statuses apply with no time
                        // limit.
                        val (limitMinutes, statuses) = getStatusAndLimit(viewConfigType, tab)
                        val viewConfig = viewConfigHolder.findMarketItem(
                            viewConfigType,
                            groupPath,
                            tab.marketDataLookup,
                            categoryType
                        )
                        // The grouper follows the view config, not the tab type. A
                        // SPORTS_EVENT_LISTING tab shown under a LIVE config uses livePageGrouper,
                        // and everywhere else it uses defaultGrouper.
                        val mapper = if (viewConfigType == ViewConfigType.LIVE) {
                            livePageGrouper
                        } else {
                            defaultGrouper
                        }
                        // The callback captures this marketInfo so a cache miss reloads that
                        // market. Futures and component group tabs pass null instead.
                        // bulkLoadNotified is always null from this factory.
                        val input = ViewGroupInput(
                            fixtureStatuses = statuses,
                            marketCategoryGroupIds = marketCategoryIds,
                            marketCategoryGroupType = categoryType,
                            marketCategoryGroup = viewConfig,
                            ungroupedMarketTitles = ungroupedMarketTitles,
                            grouper = mapper,
                            cacheMissCallback = { cacheMissCallBack(marketInfo) },
                            after = null,
                            groupPath = groupPath,
                            startsInMinutes = limitMinutes
                        )
                        Events(input)
                    }
            }
            else -> {
                // Only reached when the view config is not LIVE and the tab type is not
                // SPORTS_EVENT_LISTING. A null type lands in the else branch.
                when (type) {
                    // Grouped event tabs use the tab's statuses and the group view grouper
                    DomainTabType.GROUPED_EVENTS -> {
                        // Unlike LIVE listings, grouped events take the tab's statuses directly
                        // and have no event time limit. A missing group path again yields null.
                        tab?.groupPath
                            ?.let { groupPath ->
                                val categoryType = getCategoryType(marketInfo)
                                val marketCategoryIds = marketInfo?.marketCategoryIds
                                    ?.filterNotNull()
                                    ?: emptyList()
                                val ungroupedMarketTitles = marketInfo?.ungroupedMarketTitles
                                    ?: emptyList()
                                val viewConfig = viewConfigHolder.findMarketItem(
                                    viewConfigType,
                                    groupPath,
                                    tab.marketDataLookup,
                                    categoryType
                                )
                                GroupedEvents(
                                    arguments = tab.groupedViewArguments,
                                    marketCategoryGroupIds = marketCategoryIds,
                                    ungroupedMarketTitles = ungroupedMarketTitles,
                                    groupPath = groupPath,
                                    fixtureStatuses = tab.fixtureStatuses(),
                                    marketCategoryGroupType = categoryType,
                                    marketCategoryGroup = viewConfig,
                                    grouper = groupViewGrouper,
                                    cacheMissCallback = { cacheMissCallBack(marketInfo) }
                                )
                            }
                    }

                    // Special tabs show pre-packs
                    DomainTabType.SPECIAL -> {
                        // A null title becomes an empty name, so a tab is still produced.
                        PrePacks(
                            fixtureId = title ?: ""
                        )
                    }

                    // FixtureMarkets tabs have custom naming and market category listings
                    DomainTabType.FIXTURE_MARKETS -> {
                        FixtureMarkets(
                            fixtureId = title ?: "",
                            marketCategoryEnglishNames = tab?.marketCategoryEnglishNames
                        )
                    }

                    // SGP tabs get the market info and the tab's components
                    DomainTabType.SGP -> {
                        FixtureSgp(
                            fixtureId = title ?: "",
                            activeMarketFilter = marketInfo,
                            viewComponents = tab?.components.orEmpty()
                        )
                    }

                    // Navigation tabs redirect to another tab
                    DomainTabType.NAVIGATION -> {
                        // Navigation is named from name, while the other titled tabs use title.
                        Navigation(
                            groupPath = name ?: ""
                        )
                    }

                    // Futures tabs display futures betting odds
                    DomainTabType.FUTURES -> {
                        // Unlike event tabs, a missing group path does not drop the tab. It falls
                        // back to an empty path.
                        Futures(
                            groupPath = tab?.groupPath ?: "",
                            cacheMissCallback = { cacheMissCallBack(null) }
                        )
                    }

                    // Component group tabs use the component group from the tab
                    DomainTabType.COMPONENT_GROUP_STATE -> {
                        ComponentGroupState(
                            components = tab?.components.orEmpty(),
                            grouper = noOpGrouper,
                            cacheMissCallback = { cacheMissCallBack(null) }
                        )
                    }

                    // Unsupported (or missing) tab type: log and produce no content
                    else -> {
                        // The same branch handles a null type, so the value passed to toString
                        // here may be null.
                        Objects.toString(type)
                        Logger.tag("ActiveTabContentFactory")
                        LogWriter.write()
                        // Returning null tells the caller there is no content for this tab.
                        null
                    }
                }
            }
        }
    }

    /**
     * Extracts the market category type from domain market information.
     *
     * @param marketInfo Domain market information
     * @return The category type, defaulting to COMBINED_LAYOUT if not specified
     */
    private fun getCategoryType(marketInfo: DomainMarketInfo?): MarketCategoryGroupType {
        // Also used when marketInfo itself is null. The same category type drives both the view
        // config lookup and the built input.
        return marketInfo?.marketCategoryType ?: MarketCategoryGroupType.COMBINED_LAYOUT
    }

    /**
     * Determines event limiting window and status based on view configuration type.
     *
     * **Live Configuration:**
     * - With [liveEnabled]: no limit, started events only
     * - Otherwise: 7 days window, not started and starting soon events
     *
     * **Other Configurations:**
     * - Limit: None
     * - Status: The tab's configured statuses
     *
     * @param viewConfigType The view configuration type
     * @param tab The domain tab contract supplying the configured statuses
     * @return Pair of (event limit minutes, event statuses)
     */
    private fun getStatusAndLimit(
        viewConfigType: ViewConfigType?,
        tab: DomainTabContract
    ): Pair<Int?, List<DomainFixtureStatus>?> {
        // The else branch also covers a null view config type. Callers reach this only from the
        // LIVE-or-listing branch, so a non-LIVE call always means a SPORTS_EVENT_LISTING tab.
        return when (viewConfigType) {
            // liveEnabled is compared with true, so a null value behaves like false and selects
            // the seven-day upcoming window.
            ViewConfigType.LIVE -> {
                // Started events only, or upcoming events within 7 days
                if (liveEnabled == true) {
                    // A null limit means events are not restricted by start time.
                    null to listOf(DomainFixtureStatus.STARTED)
                } else {
                    // The limit is 10080 minutes, paired with events that have not started or are
                    // starting soon.
                    SEVEN_DAYS_MINUTES to listOf(DomainFixtureStatus.NOT_STARTED, DomainFixtureStatus.STARTING_SOON)
                }
            }

            else -> {
                // Other configs rely on tab-specific status configuration
                null to tab.fixtureStatuses()
            }
        }
    }

    /** The tab's configured statuses as fixture statuses, matched by name; unknown names are dropped. */
    private fun DomainTabContract.fixtureStatuses(): List<DomainFixtureStatus> =
        statuses.mapNotNull { status -> DomainFixtureStatus.entries.firstOrNull { it.name.equals(status, ignoreCase = true) } }
}
