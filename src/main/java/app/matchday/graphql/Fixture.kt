/*
 * Holds one fixture as read from the GraphQL response, with value-based equals, hashCode and
 * toString across all twelve fields. Equality compares participants and tags as whole lists, so
 * both element order and element equality matter.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

class Fixture(
  public val typename: String,
  public val fixtureId: String,
  public val groupId: String,
  public val lastStatusUpdateTime: Any,
  public val marketCount: Int?,
  public val name: String,
  public val participants: List<FixtureParticipant?>?,
  public val regionId: String,
  public val sportId: String,
  public val startDateTime: Any?,
  public val status: FixtureStatus,
  public val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>?
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Fixture) return false
    if (typename != other.typename) return false
    if (fixtureId != other.fixtureId) return false
    if (groupId != other.groupId) return false
    if (lastStatusUpdateTime != other.lastStatusUpdateTime) return false
    if (marketCount != other.marketCount) return false
    if (name != other.name) return false
    if (participants != other.participants) return false
    if (regionId != other.regionId) return false
    if (sportId != other.sportId) return false
    if (startDateTime != other.startDateTime) return false
    if (status != other.status) return false
    if (tags != other.tags) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31 in the same order that equals compares them. marketCount
   * adds its own Int value, and a null nullable field adds 0. For example, marketCount 3 gives the
   * step 31 * result + 3, and a null marketCount gives the same step as marketCount 0.
   */
  public override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + fixtureId.hashCode()
    result = 31 * result + groupId.hashCode()
    result = 31 * result + lastStatusUpdateTime.hashCode()
    result = 31 * result + (marketCount ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + (participants?.hashCode() ?: 0)
    result = 31 * result + regionId.hashCode()
    result = 31 * result + sportId.hashCode()
    result = 31 * result + (startDateTime?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    result = 31 * result + (tags?.hashCode() ?: 0)
    return result
  }

  /**
   * The output labels typename as __typename and fixtureId as id, so the logged text does not
   * match the property names.
   */
  public override fun toString(): String =
        """Fixture(__typename=$typename, id=$fixtureId, groupId=$groupId, lastStatusUpdateTime=$lastStatusUpdateTime, marketCount=$marketCount, name=$name, participants=$participants, regionId=$regionId, sportId=$sportId, startDateTime=$startDateTime, status=$status, tags=$tags)"""
}
