/*
 * Maps each fixture to a FixtureCard with no date header and lets the provider build the sections.
 */
package app.schedule

import app.domain2.DomainEventFixture
import app.domain2.FixtureCard
import app.domain2.ListItem
import unnamed.GroupStartDayHeaderProvider

class SimpleItemGrouper(
    private val groupStartDayHeaderProvider: GroupStartDayHeaderProvider
) : GroupedItemsMapper {

    override fun groupItems(events: ArrayList<DomainEventFixture>?): List<ListItem> {
        // Null events become an empty list, so the provider is still called.
        val fixtureCards = events?.map { FixtureCard(it) }.orEmpty()
        return groupStartDayHeaderProvider.buildSectionItems(fixtureCards)
    }

}
