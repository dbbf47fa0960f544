/*
 * Turns raw participant lists into ordered results, using resolveSortFlag and
 * MatchingFlagComparator to put participants whose homeParticipant equals the negated
 * reverseParticipantOrder flag first. buildEntries maps coupon participants to
 * DomainEventParticipant with their looked-up config. firstAndLastOf returns the display names at
 * both ends of the ordered list. Each lookup goes through participantConfigurationManager, with a
 * null name passed as an empty string.
 */
package app.ordering

import app.betting.graphql.ParticipantEntry
import app.domain2.DomainEventParticipant
import app.sports.SportsConfigLookup
import coupon2.CouponParticipant
import com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager

class SportsParticipantSorter (
    private val sportsConfigProvider: SportsConfigLookup,
    val participantConfigurationManager: ParticipantConfigurationManager
) {
    fun buildEntries(template: String?, rawParticipants: List<CouponParticipant?>?): ArrayList<DomainEventParticipant>? {
        val result = ArrayList<DomainEventParticipant>()
        // With reverseParticipantOrder false, reverse is true, so participants with
        // homeParticipant true lead. A missing flag makes null the value that matches.
        val reverse = resolveSortFlag(template)
        rawParticipants?.let { participants ->
            participants
                .sortedWith(MatchingFlagComparator(0, reverse))
                .forEach { participant ->
                    val config = participantConfigurationManager.findParticipant(participant?.name.orEmpty())
                    result.add(
                        DomainEventParticipant(
                            config = config,
                            homeParticipant = participant?.homeParticipant
                        )
                    )
                }
        }
        // A null input and an empty list both give null rather than an empty list.
        return if (result.isEmpty()) null else result
    }

    fun firstAndLastOf(template: String?, rawParticipants: List<ParticipantEntry?>?): Pair<String?, String?> {
        val names = ArrayList<String?>()
        val reverse = resolveSortFlag(template)
        rawParticipants?.let { participants ->
            participants
                .sortedWith(MatchingFlagComparator(2, reverse))
                .forEach { participant ->
                    val config = participantConfigurationManager.findParticipant(participant?.name.orEmpty())
                    // displayName may be null and is kept, so first or last can be null even when
                    // participants exist.
                    names.add(config.displayName)
                }
        }
        // A null or empty input gives (null, null), and a single participant gives its name twice.
        return Pair(names.firstOrNull(), names.lastOrNull())
    }

    /**
     * Performs the same lookup as MarketSelectionSorter.resolveSortFlag: the negated
     * reverseParticipantOrder, or null if any step is missing.
     */
    fun resolveSortFlag(template: String?): Boolean? =
        sportsConfigProvider.getSportsConfig(template)?.uiConfig?.reverseParticipantOrder?.not()
}
