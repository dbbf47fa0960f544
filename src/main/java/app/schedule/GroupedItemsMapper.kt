package app.schedule

import app.domain2.DomainEventFixture
import app.domain2.ListItem

/** Turns a lobby's fixtures into its list items (fixture cards, with or without a date header). */
interface GroupedItemsMapper {
    fun groupItems(events: ArrayList<DomainEventFixture>?): List<ListItem>
}
