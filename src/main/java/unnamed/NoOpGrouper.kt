package unnamed

import app.domain2.DomainEventFixture
import app.domain2.FixtureCard
import app.domain2.ListItem
import app.schedule.GroupedItemsMapper

// Moved out of the R8 bag MiscHelpers (its `h`): the lobby's no-op grouper (ViewConfigAdapter's
// noOpGrouper, for component tabs), one fixture card per event with no header.
class NoOpGrouper : GroupedItemsMapper {

    override fun groupItems(events: ArrayList<DomainEventFixture>?): List<ListItem> {
        // A null list gives an empty list rather than null.
        return events?.map { FixtureCard(it) } ?: emptyList()
    }
}
