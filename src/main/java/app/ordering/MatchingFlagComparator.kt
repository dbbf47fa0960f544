/*
 * Sorts participants so that those whose homeParticipant equals expectedValue come first. The type
 * value picks which of six participant classes the items are cast to, so every item must be of
 * that class or null. Items that tie keep their original order, because sortedWith is stable.
 */
package app.ordering

import app.betting.graphql.Participant as Participant0
import app.betting.graphql.ParticipantEntry
import app.domain.model.DomainParticipant
import app.matchday.graphql.Participant2
import app.matchday.graphql.Participant3
import coupon2.CouponParticipant

class MatchingFlagComparator(
    val type: Int,
    val expectedValue: Boolean?
) : Comparator<Any?> {
    /**
     * Arguments are compared in swapped order so that a match sorts ahead of a non-match. For
     * example, if first matches and second does not, compareValues(false, true) is negative and
     * first goes ahead.
     */
    override fun compare(first: Any?, second: Any?): Int = when(type){
        0 -> {
            // When expectedValue is null, a null item or a null homeParticipant counts as a match,
            // since the safe call yields null.
            val parts1 = (second as CouponParticipant?)?.homeParticipant == expectedValue
            val parts2 = (first as CouponParticipant?)?.homeParticipant == expectedValue
            compareValues(parts1, parts2)
        }
        1 -> {
            val parts1 = (second as DomainParticipant?)?.homeParticipant == expectedValue
            val parts2 = (first as DomainParticipant?)?.homeParticipant == expectedValue
            compareValues(parts1, parts2)
        }
        2 -> {
            val parts1 = (second as ParticipantEntry?)?.homeParticipant == expectedValue
            val parts2 = (first as ParticipantEntry?)?.homeParticipant == expectedValue
            compareValues(parts1, parts2)
        }
        3 -> {
            val parts1 = (second as Participant3?)?.homeParticipant == expectedValue
            val parts2 = (first as Participant3?)?.homeParticipant == expectedValue
            compareValues(parts1, parts2)
        }
        4 -> {
            val parts1 = (second as Participant2?)?.homeParticipant == expectedValue
            val parts2 = (first as Participant2?)?.homeParticipant == expectedValue
            compareValues(parts1, parts2)
        }
        else -> {
            val parts1 = (second as Participant0?)?.homeParticipant == expectedValue
            val parts2 = (first as Participant0?)?.homeParticipant == expectedValue
            compareValues(parts1, parts2)
        }
    }

}
