/*
 * Turns a recommended-fixture response into a flat list of display items: one featured header,
 * then for each fixture group an optional group header followed by its grouped fixture rows. For
 * each group, the active category ids choose a market layout type, the market group mapper builds
 * a market group from it, and the fixture layout mapper turns the group's fixture edges into
 * domain fixtures using that market group. The column labels on a group header come from the first
 * fixture's selection grid, or else from market category names.
 */
package app.jalvedor.prepacks

import app.domain2.FeaturedHeader
import app.domain2.ListItem
import app.domain2.PrimaryGroupHeader
import app.matchday.graphql.RecommendedFixtureFragment
import app.schedule.GroupedItemsMapper
import com.pritebex.ballysports.cyvatra.mappers.FixtureLayoutMapper
import com.pritebex.ballysports.cyvatra.mappers.MarketGroupMapper
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

class FixtureMarketsMapper(
    private val fixtureLayoutMapper: FixtureLayoutMapper,
    private val viewQueryMapper: MarketGroupMapper
) {

    fun buildFixtureCards(
        result: RecommendedFixtureFragment?,
        groupedItemsMapper: GroupedItemsMapper,
        titleToDisplay: String
    ): List<ListItem> {
        val allRecommendedFixture = result?.recommendedFixtureGroups
        // Returns early only when the group list is null or empty; groups that exist but hold no
        // edges get past here and are caught by the next check.
        if (allRecommendedFixture?.map { it.view?.fixtureSearch?.fixtures?.edges }.isNullOrEmpty()) {
            return emptyList()
        }
        val groups = allRecommendedFixture.orEmpty()

        val hasAnyFixtures = groups.any { ((it.view?.fixtureSearch?.fixtures?.edges)?.isNotEmpty() == true) }

        // This keeps the featured header out unless at least one group will add fixtures.
        if (!hasAnyFixtures) return emptyList()

        val prepacksRecommendationCard = mutableListOf<ListItem>()
        prepacksRecommendationCard.add(FeaturedHeader(title = titleToDisplay))
        groups.forEach { fixtureGroup ->
            val fixtureEdges = fixtureGroup.view?.fixtureSearch?.fixtures?.edges
            // A group without edges adds neither a header nor rows.
            if (fixtureEdges.isNullOrEmpty()) return@forEach

            val view = fixtureGroup.view

            val fixtureData = fixtureEdges.mapNotNull { it?.fixtureConnectionFragment }
            val marketCategoryGroupFragments = view?.marketCategoryGroups?.map { it.marketCategoryFragment }
            val activeCategoryGroupIds = view?.activeCategoryGroups.orEmpty()

            // No non-null active ids means the combined layout; otherwise the first category group
            // whose category ids include every active id sets the type, e.g. active [a, b] matches
            // a group with [a, b, c] but not one with [a]; no match, or an id the lookup does not
            // know, falls back to combined.
            val marketCategoryGroupType = if (activeCategoryGroupIds.filterNotNull().isEmpty()) {
                MarketCategoryGroupType.COMBINED_LAYOUT
            } else {
                val matchedGroup = marketCategoryGroupFragments
                    ?.firstOrNull { group ->
                        group.marketCategories?.map { it?.id }?.containsAll(activeCategoryGroupIds.filterNotNull()) == true
                    }
                MarketCategoryGroupType.findMarketCategoryGroupType(matchedGroup?.id)
                    ?: MarketCategoryGroupType.COMBINED_LAYOUT
            }

            val marketGroup = viewQueryMapper.mapMarketGroup(
                categoryGroupFragments = marketCategoryGroupFragments?.let { ArrayList(it) },
                marketCategoriesIds = activeCategoryGroupIds.filterNotNull(),
                marketCategoryGroupType = marketCategoryGroupType
            )

            val fixtures = fixtureLayoutMapper.toDomainFixtures(
                marketCategoryGroup = marketGroup,
                fixtureConnections = ArrayList(fixtureData)
            )
            val columnHeader = fixtures?.firstOrNull()?.selectionGrid?.columnHeaders

            val group = fixtureGroup.group.group
            // Without a group the fixtures are still added, only with no header above them.
            if (group != null) {
                val groupName = group.name.orEmpty()
                val groupPath = group.path.orEmpty()

                // Without column headers, use the names of the market categories matching the grid's specifier ids
                val columnHeaders = columnHeader.takeIf { !it.isNullOrEmpty() } ?: run {
                    val selectionGridHeaders = fixtures?.firstOrNull { it.selectionGrid != null }
                        ?.selectionGrid?.columns
                        ?.mapNotNull { it.selections.firstOrNull()?.marketSpecifierId }

                    val allMarketMappings = marketCategoryGroupFragments
                        ?.mapNotNull { it.marketCategories }
                        ?.flatten()

                    // Each specifier id becomes the name of the first market category that has a
                    // mapping for it; ids with no match or a null name are dropped, so there can
                    // be fewer labels than columns.
                    selectionGridHeaders.orEmpty().mapNotNull { specifierId ->
                        allMarketMappings
                            ?.firstOrNull { marketCategory ->
                                marketCategory?.marketMappings?.any { it?.specifierId == specifierId } == true
                            }?.name
                    }
                }

                prepacksRecommendationCard.add(
                    PrimaryGroupHeader(groupName, groupPath, columnHeaders)
                )
            }
            if (fixtures != null) {
                prepacksRecommendationCard.addAll(groupedItemsMapper.groupItems(fixtures))
            }
        }
        return prepacksRecommendationCard
    }
}
