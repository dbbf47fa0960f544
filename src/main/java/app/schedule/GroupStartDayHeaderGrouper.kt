/*
 * Builds a fixture list headed by one date header, whose columns come from the first fixture with
 * non-empty selection-grid column headers; every fixture follows as a FixtureCard, and the
 * provider forms the sections.
 */
package app.schedule

import app.domain2.DateHeader
import app.domain2.DomainEventFixture
import app.domain2.FixtureCard
import app.domain2.ListItem
import unnamed.GroupStartDayHeaderProvider

class GroupStartDayHeaderGrouper(
    private val groupStartDayHeaderProvider: GroupStartDayHeaderProvider
) : GroupedItemsMapper {

    override fun groupItems(events: ArrayList<DomainEventFixture>?): List<ListItem> {
        // Null input returns an empty list and skips the provider entirely.
        if (events == null) {
            return emptyList()
        }
        val firstPopulatedHeaderEvent = events.firstOrNull {
            val headers = it.selectionGrid?.columnHeaders
            headers != null && headers.isNotEmpty()
        }

        // With no populated headers, columns stay null but the header is still added; an empty
        // list yields one lone DateHeader.
        val headerRow = firstPopulatedHeaderEvent
            ?.selectionGrid
            ?.columnHeaders

        val flattenedItems = mutableListOf<ListItem>()
        flattenedItems.add(
            DateHeader(
                header = null,
                columns = headerRow
            )
        )
        val fixtureCards = events.map { FixtureCard(it) }
        flattenedItems.addAll(fixtureCards)

        return groupStartDayHeaderProvider.buildSectionItems(flattenedItems)
    }

}
