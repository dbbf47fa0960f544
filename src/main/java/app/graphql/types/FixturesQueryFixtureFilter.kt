package app.graphql.types

import j4.X_2
import j4.Y_2
import j4.Z_2
import app.graphql.types.OfferFixtureFilter as FixtureFilterInput
import app.graphql.types.OfferGroupFilter as GroupFilterInput

class FixturesQueryFixtureFilter(
  fixtures: Y_2<FixtureFilterInput>
) {
  /**
   * Compiles only because a Y_2 value is assignable to Z_2.
   */
  public val fixtures: Z_2<FixtureFilterInput> = fixtures

  public val groups: Z_2<GroupFilterInput?> = X_2

  public val participants: Z_2<FixtureParticipantFilterInput?> = X_2

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FixturesQueryFixtureFilter) return false
    if (fixtures != other.fixtures) return false
    if (groups != other.groups) return false
    if (participants != other.participants) return false
    return true
  }

  /**
   * Hashes the same fields equals compares, so equal filters hash equal; field hashes 1, 2, 3 give
   * (1*31+2)*31+3 = 1026.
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
