/*
 * Wraps a fixture filter input as an Optional next to groups and participants filters that are
 * always Optional.Absent. Because of this, equals, hashCode and toString read all three fields,
 * but in practice only fixtures tells instances apart.
 */
package app.graphql.types

import com.apollographql.apollo.api.Optional
import j4.Y_2
import app.graphql.types.OfferFixtureFilter as FixtureFilterInput
import app.graphql.types.OfferGroupFilter as GroupFilterInput

class FixturesQueryFixtureFilter(
  fixtures: Y_2<FixtureFilterInput>
) {
  /**
   * Compiles only because a Y_2 value is assignable to Optional.
   */
  public val fixtures: Optional<FixtureFilterInput> = fixtures

  /**
   * Neither groups nor participants is set by the constructor, so both stay Absent in every
   * instance.
   */
  public val groups: Optional<GroupFilterInput?> = Optional.Absent

  public val participants: Optional<FixtureParticipantFilterInput?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FixturesQueryFixtureFilter) return false
    if (fixtures != other.fixtures) return false
    if (groups != other.groups) return false
    if (participants != other.participants) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31 in the same order equals compares them, so equal instances
   * hash alike.
   */
  override fun hashCode(): Int {
    var result = fixtures.hashCode()
    result = result * 31 + groups.hashCode()
    result = result * 31 + participants.hashCode()
    return result
  }

  override fun toString(): String =
      "FixturesQueryFixtureFilter(fixtures=$fixtures, groups=$groups, participants=$participants)"
}
