/*
 * Pairs a fixture filter, given as an Optional, with an optional group filter and a participant
 * filter fixed at Optional.Absent. equals, hashCode and toString all read these three fields in
 * the same order.
 */
package app.graphql.types

import com.apollographql.apollo.api.Optional
import j4.Y_2
import app.graphql.types.ViewFixtureFilter as FixtureFilterInput
import app.graphql.types.ViewGroupFilter as GroupFilterInput

/**
 * groups falls back to Optional.Absent when omitted; participant is never set from outside, so only fixtures
 * and groups tell instances apart.
 */
class ViewQueryFixtureFilter(
  fixtures: Y_2<FixtureFilterInput>,
  groups: Optional<GroupFilterInput?> = Optional.Absent
) {
  /**
   * The constructor argument is assigned with no checks.
   */
  public val fixtures: Optional<FixtureFilterInput> = fixtures

  public val groups: Optional<GroupFilterInput?> = groups

  public val participant: Optional<FixtureParticipantFilterInput?> = Optional.Absent

  /**
   * Checks identity first, then type, then each field in turn, returning false at the first
   * mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewQueryFixtureFilter) return false
    if (fixtures != other.fixtures) return false
    if (groups != other.groups) return false
    if (participant != other.participant) return false
    return true
  }

  /**
   * Folds the field hashes with multiplier 31 in equals order, so instances that equals accepts
   * get the same hash.
   */
  override fun hashCode(): Int {
    var result = fixtures.hashCode()
    result = result * 31 + groups.hashCode()
    result = result * 31 + participant.hashCode()
    return result
  }

  override fun toString(): String =
      "ViewQueryFixtureFilter(fixtures=$fixtures, groups=$groups, participant=$participant)"
}
