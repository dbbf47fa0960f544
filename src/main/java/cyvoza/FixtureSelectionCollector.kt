/*
 * Turns each incoming fixture into one EventFixtureDetails. The repository's template mapper
 * builds the fixtures from the value, the repository's market categories and the filters. The same
 * categories are then flattened into market info, with one entry per category across every group.
 * Both results go downstream together in a single emit.
 */
package cyvoza

import app.betting.graphql.OnSimpleFixture
import app.domain2.EventFixtureDetails
import app.market.DomainMarketInfo
import app.matchday.graphql.MarketCategoryFragment
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import kotlinx.coroutines.flow.FlowCollector

internal class FixtureSelectionCollector constructor(
    private val downstream: FlowCollector<EventFixtureDetails>,
    private val repository: EventScreenFixtureRepository,
    private val filters: List<Any?>
) : FlowCollector<OnSimpleFixture> {
    /**
     * There is exactly one downstream emit per value, even when the repository holds no
     * categories; in that case the info list is empty.
     */
    public override suspend fun emit(value: OnSimpleFixture) {
        // The filters pass to the mapper unchanged.
        val fixtures = repository.marketTemplateMapper.map(value, repository.marketCategories, filters)
        val categoryTypeDetails = ArrayList<DomainMarketInfo>()
        // A null category list skips the loop entirely.
        val groups = repository.marketCategories as List<MarketCategoryFragment?>?
        if (groups != null) {
            for (group in groups) {
                // Null groups, and groups with a null category list, add nothing.
                val categories = group?.marketCategories
                if (categories != null) {
                    for (category in categories) {
                        // The type comes from the group's id, so all categories in one group share it.
                        val type = MarketCategoryGroupType.fromValue(group.id)
                        // A null category still adds an entry, with null fields and empty
                        // specifierIds.
                        val id = category?.id
                        val name = category?.name
                        val sortOrder = category?.sortOrder
                        val hasActiveMarkets = category?.hasActiveMarkets
                        // Null mappings and null ids are dropped, e.g. [a, null, b] becomes [a,
                        // b].
                        val specifierIds = category?.marketMappings?.mapNotNull { it?.specifierId } ?: emptyList()
                        // the third parameter keeps its default
                        categoryTypeDetails.add(
                            DomainMarketInfo(
                                type,
                                marketCategoryIds = listOfNotNull(id),
                                marketTitle = name,
                                englishName = category?.englishName,
                                specifierIds = specifierIds,
                                sortOrder = sortOrder,
                                hasActiveMarkets = hasActiveMarkets
                            )
                        )
                    }
                }
            }
        }
        // Info entries keep group order, then category order within each group.
        downstream.emit(EventFixtureDetails(fixtures, categoryTypeDetails))
    }
}
