/*
 * Groups a sports participant sorter with base URLs in one configuration object.
 */
package viewconfig2

import app.ordering.SportsParticipantSorter
import environment.BaseUrls

class ParticipantsConfig(
    val orderedParticipantsProvider: SportsParticipantSorter,
    val baseUrls: BaseUrls,
)
