package cyvoza

import app.betting.graphql.OnSimpleFixture
import app.domain2.EventFixtureDetails
import app.market.DomainMarketInfo
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each fixture and pairs it with one DomainMarketInfo for every category in the repository's
 * market category groups.
 */
internal class FixtureSelectionCollector constructor(
    private val downstream: FlowCollector<EventFixtureDetails>,
    private val repository: EventScreenFixtureRepository,
    private val filters: List<Any?>
) : FlowCollector<OnSimpleFixture> {
    public override suspend fun emit(value: OnSimpleFixture) {
        // The mapper and the loop below both read repository.marketCategories.
        val fixtures = repository.marketTemplateMapper.map(value, repository.marketCategories, filters)
        val categoryTypeDetails = ArrayList<DomainMarketInfo>()
        val groups = repository.marketCategories
        // A null group list or a null category list adds nothing, and an empty categoryTypeDetails
        // is still emitted.
        if (groups != null) {
            for (group in groups) {
                val categories = group.categories
                if (categories != null) {
                    for (category in categories) {
                        // The type comes from the group, so all categories in one group share it.
                        val type = MarketCategoryGroupType.fromValue(group.type)
                        // A null category still adds an entry, with null fields and empty
                        // templateIds.
                        val id = category?.id
                        val name = category?.name
                        val displayOrder = category?.displayOrder
                        val isExpanded = category?.isExpanded
                        // Null templates and null ids are dropped, e.g. [a, null, b] becomes [a,
                        // b].
                        val templateIds = category?.templates?.mapNotNull { it?.templateId } ?: emptyList()
                        // the second and third parameters keep their defaults
                        categoryTypeDetails.add(
                            DomainMarketInfo(
                                type,
                                categoryId = id,
                                categoryName = name,
                                templateIds = templateIds,
                                displayOrder = displayOrder,
                                isExpanded = isExpanded
                            )
                        )
                    }
                }
            }
        }
        // Exactly one downstream emission per upstream value.
        downstream.emit(EventFixtureDetails(fixtures, categoryTypeDetails))
    }
}
