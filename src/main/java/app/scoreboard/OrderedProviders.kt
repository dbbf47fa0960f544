/*
 * Bundles a market selection sorter and a participant sorter into one object that can be passed as
 * a single dependency.
 */
package app.scoreboard

import app.ordering.MarketSelectionSorter
import app.ordering.SportsParticipantSorter

class OrderedProviders(
    val orderedSelectionsProvider: MarketSelectionSorter,
    val orderedParticipantsProvider: SportsParticipantSorter,
)
