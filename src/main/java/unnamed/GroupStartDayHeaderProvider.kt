package unnamed

import app.domain2.DateHeader
import app.domain2.FixtureCard
import app.domain2.ListItem
import app.range.TimeFormatter
import javax.inject.Inject

// Moved out of the R8 bag MiscHelpers (its companion's buildSectionItems): the groupers'
// groupStartDayHeaderProvider, which heads the fixture cards by start day.
class GroupStartDayHeaderProvider @Inject constructor() {

    fun buildSectionItems(items: List<ListItem>): ArrayList<ListItem> {
        val newItems = ArrayList<ListItem>()
        val firstMarketItem = items.firstOrNull { it is FixtureCard } as? FixtureCard
        if (firstMarketItem != null) {
            val market = firstMarketItem.fixture

            // An item matching both checks goes only into the first bucket. Items with a null
            // start time always land in the last bucket. Items that are not fixture cards are
            // dropped entirely.
            val primaryItems = items.filter { item ->
                item is FixtureCard && item.fixture.startDateTime.let { k -> k != null && TimeFormatter.isWithinDays(0, k) }
            }
            if (primaryItems.isNotEmpty()) {
                // Each non-empty bucket is preceded by a date header that uses the first
                // fixture card's column headers.
                newItems.add(DateHeader(2131953079, market.selectionGrid?.columnHeaders))
                newItems.addAll(primaryItems)
            }

            val secondaryItems = items.filter { item ->
                item is FixtureCard &&
                    item.fixture.startDateTime.let { k -> k != null && TimeFormatter.isWithinDays(1, k) } &&
                    !item.fixture.startDateTime.let { k -> k != null && TimeFormatter.isWithinDays(0, k) }
            }
            if (secondaryItems.isNotEmpty()) {
                newItems.add(DateHeader(2131953080, market.selectionGrid?.columnHeaders))
                newItems.addAll(secondaryItems)
            }

            val remainingItems = items.filter { item ->
                item is FixtureCard &&
                    !item.fixture.startDateTime.let { k -> k != null && TimeFormatter.isWithinDays(1, k) } &&
                    !item.fixture.startDateTime.let { k -> k != null && TimeFormatter.isWithinDays(0, k) }
            }
            if (remainingItems.isNotEmpty()) {
                newItems.add(DateHeader(2131953092, market.selectionGrid?.columnHeaders))
                newItems.addAll(remainingItems)
            }
        }
        return newItems
    }
}
