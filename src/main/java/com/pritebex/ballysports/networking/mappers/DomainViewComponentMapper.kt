/*
 * Turns a view configuration content entry, or a tab's component, into a component wrapper. invoke
 * checks for a tab group list first, then the component type name, then makes a header for untyped
 * entries without data. Tab filters read the mapper's marketDataMap, so market data must be mapped
 * before sections. The helpers resolve image names through the assets configuration and match
 * strings to enums by name, ignoring case and dropping strings that match nothing.
 */
package com.pritebex.ballysports.networking.mappers

import app.market.DomainMarketInfo
import app.market.DomainTabGroup
import app.market.DomainTabItem
import app.market.DomainViewContentButton
import app.market.GroupedViewArguments
import app.view2.ImageString
import app.view2.MimetixImage2
import app.view3.DomainComponentWrapper
import app.view3.DomainMarqueeData
import app.view3.DomainQuickLinkData
import app.view3.Events
import app.view3.Header
import app.view3.Marquee
import app.view3.QuickLinks
import app.view3.Tabs
import app.view3.VaixQueryArguments
import com.pritebex.ballysports.models.data.view.api.ViewComponent
import com.pritebex.ballysports.models.data.view.api.ViewComponentType
import com.pritebex.ballysports.models.data.view.api.ViewContent
import com.pritebex.ballysports.models.data.view.api.ViewContentData
import com.pritebex.ballysports.models.data.view.api.ViewTab
import com.pritebex.ballysports.models.data.view.api.ViewTabGroup
import com.pritebex.ballysports.models.data.view.domain.DomainComponentType
import com.pritebex.ballysports.models.data.view.domain.DomainTabType
import com.pritebex.ballysports.models.data.view.domain.components.DomainOrderBy
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.mapping.view.DomainQueryType
import com.pritebex.ballysports.models.enums.mapping.view.DomainSegmentation
import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewContentDataType
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewDisplayType
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewSize

/**
 * Maps one content entry of a view configuration section to its component: the tab groups
 * (Tabs), a marquee, quick links (by componentType, as "marquee" / "quick_links"), or the header
 * (an entry with no data list: title, icon, background and group switcher). Anything else gives
 * null. A tab's market filters come from the market data its marketDataLookup names, which the
 * mapper has already mapped.
 */
internal class DomainViewComponentMapper(
    private val mapper: ViewConfigurationMapper,
) : Function1<ViewContent, DomainComponentWrapper?> {

    override fun invoke(content: ViewContent): DomainComponentWrapper? {
        val tabGroups = content.tabsGroup
        // A non-null tab group list decides the result before componentType is read; an empty list
        // gives Tabs with no titles and no tabs.
        if (tabGroups != null) {
            // Titles skip unnamed groups while tabs keep every group: groups named A, null, B give
            // titles [A, B] and three tabs.
            return Tabs(tabTitles = tabGroups.mapNotNull { it.name }, tabs = tabGroups.map(::mapTabGroup))
        }
        return when (DomainComponentType.fromValue(content.componentType)) {
            // The size string goes through size(), so an unknown size gives null; missing data
            // gives a marquee with no items.
            DomainComponentType.MARQUEE ->
                Marquee(content.sys?.id, size(content.size), content.data.orEmpty().map(::mapMarqueeData))
            // The display type comes from content.type; an unmatched value leaves it null.
            DomainComponentType.QUICK_LINKS ->
                QuickLinks(DomainViewDisplayType.fromValue(content.type), content.data.orEmpty().map(::mapQuickLink))
            // Only an entry with no data list at all becomes a header; data = [] is not null, so
            // it gives null instead.
            null -> if (content.data == null) {
                Header(content.title, content.icon, content.showSwitcher, content.backgroundImage)
            } else {
                null
            }
            else -> null
        }
    }

    /**
     * Missing lists become empty; the group's segmentation is passed on without the enum matching
     * that components get.
     */
    private fun mapTabGroup(group: ViewTabGroup) = DomainTabGroup(
        showTabGroupName = group.showTabGroupName,
        name = group.name,
        tabItems = group.tabItems.orEmpty().map(::mapTab),
        segmentation = group.segmentation.orEmpty(),
        hasFixturesWithLiveMarkets = group.hasFixturesWithLiveMarkets,
    )

    /**
     * The image path is the first present of: the wrapped image object's source, an image name
     * resolved by imagePath, then the tab's own image source. A missing
     * includeUnassignedMarketCategories counts as false.
     */
    private fun mapTab(tab: ViewTab) = DomainTabItem(
        type = DomainTabType.fromValue(tab.type?.name),
        name = tab.name,
        imagePath = (tab.image as? MimetixImage2)?.mimetixImage?.src
            ?: imagePath((tab.image as? ImageString)?.image) ?: tab.mimetixImage?.src,
        groupPath = tab.path,
        statuses = tab.statuses.orEmpty(),
        components = tab.components.orEmpty().mapNotNull(::mapTabComponent),
        segmentation = tab.segmentation.orEmpty(),
        showMarketSwitcher = tab.showMarketSwitcher,
        marketFilters = marketFilters(tab.marketDataLookup),
        marketCategoryEnglishNames = tab.marketCategoryEnglishNames,
        marketDataLookup = tab.marketDataLookup,
        includeUnassignedMarketCategories = tab.includeUnassignedMarketCategories == true,
        // A grouped view with no order is ordered by start time.
        groupedViewArguments = tab.groupedView?.let {
            // No grouped view leaves the arguments null.
            GroupedViewArguments(
                paginationDateRange = it.paginationDateRange,
                orderBy = it.orderBy ?: DomainOrderBy.START_TIME,
                first = it.first,
                groupsPerParent = it.limitGroupsPerParent,
                fixturesPerGroup = it.limitFixturesPerGroup,
            )
        },
    )

    /**
     * One filter per market category of the market data named by [lookup] (its group section,
     * else its competition section), typed by the category group's layout. No market data gives
     * no filters.
     */
    private fun marketFilters(lookup: String?): List<DomainMarketInfo> {
        // A null lookup, or a key absent from marketDataMap, gives no filters.
        val market = lookup?.let { mapper.marketDataMap[it] } ?: return emptyList()
        // The group section is used whenever present, even with no category groups; competition is
        // used only when group is null.
        val section = market.group ?: market.competition ?: return emptyList()
        // All category groups are flattened, not only active ones: groups holding three and one
        // categories give four filters. A category without an id gets an empty id list.
        return section.marketCategoryGroups.flatMap { group ->
            group.marketCategories.map { category ->
                DomainMarketInfo(
                    marketCategoryType = group.id,
                    marketCategoryIds = listOfNotNull(category.id),
                    marketTitle = category.name,
                    englishName = category.englishName,
                    specifierIds = category.marketMappings.mapNotNull { it.specifierId },
                    sortOrder = category.sortOrder,
                    hasActiveMarkets = category.hasActiveMarkets,
                )
            }
        }
    }

    // A tab's own components: events queries, marquees (pre-packs are marquee items) and quick links.
    private fun mapTabComponent(component: ViewComponent): DomainComponentWrapper? {
        // componentData must be a list or null: another type throws ClassCastException at this
        // cast, and null becomes an empty list.
        val data = (component.componentData as List<ViewContentData>?).orEmpty()
        // This when has no else branch, so a new ViewComponentType value fails to compile until it
        // gets a branch here.
        return when (component.componentType) {
            // A missing orderBy becomes an empty list; unknown statuses and segmentation values
            // are dropped.
            ViewComponentType.EVENTS -> Events(
                queryArguments = VaixQueryArguments(
                    limit = component.limit,
                    dateRange = component.dateRange,
                    orderBy = component.orderBy.orEmpty(),
                    statuses = statuses(component.statuses),
                ),
                queryType = DomainQueryType.fromValue(component.queryType?.name),
                componentType = DomainComponentType.EVENTS,
                size = component.size,
                title = component.title,
                segmentation = segmentation(component.segmentation),
            )
            // Marquee and pre-pack components both build a Marquee; component.size passes through
            // unchanged, unlike the top-level marquee's parsed size string.
            ViewComponentType.MARQUEE, ViewComponentType.SOLDEDOR ->
                Marquee(component.sys?.id, component.size, data.map(::mapMarqueeData))
            ViewComponentType.QUICK_LINKS -> QuickLinks(quickLinkData = data.map(::mapQuickLink))
            // An untyped component yields nothing, and mapTab's mapNotNull drops it.
            null -> null
        }
    }

    /**
     * competitionId comes from data.id while id comes from sys.id; enum fields with unmatched
     * strings become null.
     */
    private fun mapMarqueeData(data: ViewContentData) = DomainMarqueeData(
        id = data.sys?.id,
        type = DomainViewContentDataType.fromValue(data.type),
        queryType = DomainQueryType.fromValue(data.queryType),
        soldeDorType = DomainSoldeDorType.fromValue(data.soldeDorType),
        count = data.count,
        legs = data.legs,
        numOfFixtures = data.numOfFixtures,
        competitionId = data.id,
        title = data.title,
        url = data.url,
        mimetixImage = data.mimetixImage,
        buttons = data.buttons.orEmpty().map {
            // Button images resolve through imagePath; button segmentation is kept as given.
            DomainViewContentButton(it.title, it.url, imagePath(it.image), it.segmentation.orEmpty())
        },
        statuses = statuses(data.statuses),
        segmentation = segmentation(data.segmentation),
    )

    /**
     * The wrapped image source wins, and only without it is the plain image name resolved.
     */
    private fun mapQuickLink(data: ViewContentData) = DomainQuickLinkData(
        title = data.title,
        url = data.url,
        imagePath = data.mimetixImage?.src ?: imagePath(data.image),
        segmentation = segmentation(data.segmentation),
    )

    // An image name known to the assets configuration gives its source; any other value is kept.
    private fun imagePath(image: String?): String? =
        image?.let { mapper.assetsConfigurationProvider.findImageUrl(it) ?: it }

    /**
     * Values are compared by their toString form; nulls and values naming no status are dropped.
     */
    private fun statuses(values: List<Any?>?): List<DomainFixtureStatus> =
        values.orEmpty().mapNotNull { value -> DomainFixtureStatus.entries.firstOrNull { it.name.equals(value?.toString(), ignoreCase = true) } }

    /**
     * For example, ["show_when_logged_in", "x"] gives [SHOW_WHEN_LOGGED_IN].
     */
    private fun segmentation(values: List<String>?): List<DomainSegmentation> =
        values.orEmpty().mapNotNull { value -> DomainSegmentation.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } }

    /**
     * "large" gives LARGE, but "xlarge" gives null, as DomainViewSize has no XLARGE.
     */
    private fun size(value: String?): DomainViewSize? =
        DomainViewSize.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
}
