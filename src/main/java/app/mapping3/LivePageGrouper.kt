package app.mapping3

import app.domain2.DateHeader
import app.domain2.DomainEventFixture
import app.domain2.FixtureCard
import app.domain2.ListItem
import app.schedule.GroupedItemsMapper
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import javax.inject.Inject

// Moved out of the R8 bag LobbyDataMapper (its buildFixtureItems and the companion's buildItems):
// the live page's grouper (ViewConfigAdapter's livePageGrouper). A fixture's labels are its grid's
// column headers.
class LivePageGrouper @Inject constructor() : GroupedItemsMapper {

    override fun groupItems(list: ArrayList<DomainEventFixture>?): List<ListItem> {
        val pair = list?.let {
            val live = ArrayList<DomainEventFixture>()
            val other = ArrayList<DomainEventFixture>()
            for (fixture in it) {
                // A fixture counts as live only when it has started and is also tagged open for
                // live.
                if (fixture.status == DomainFixtureStatus.STARTED && fixture.tags.contains(DomainFixtureTag.OPEN_FOR_LIVE))
                    live.add(fixture)
                else
                    other.add(fixture)
            }
            Pair(live, other)
        }
        val first = pair?.first
        val second = pair?.second

        // Labels come from the first fixture in the whole list that has any, whether it is live or
        // not.
        val labels = list?.firstOrNull { !it.selectionGrid?.columnHeaders.isNullOrEmpty() }?.selectionGrid?.columnHeaders

        // Only one section is returned. If any fixture is live, the other fixtures are left out. A
        // null or empty list gives an empty result.
        return when {
            !first.isNullOrEmpty() -> buildItems(2131952468, first, labels)
            !second.isNullOrEmpty() -> buildItems(2131952469, second, labels)
            else -> emptyList()
        }
    }

    companion object {
        fun buildItems(titleRes: Int, fixtures: List<DomainEventFixture>, labels: List<Any?>?): ArrayList<ListItem> {
            val items = ArrayList<ListItem>()
            // The header always comes first, followed by one card per fixture in input order.
            items.add(DateHeader(titleRes, labels))
            fixtures.forEach { fixture -> items.add(FixtureCard(fixture)) }
            return items
        }
    }
}
