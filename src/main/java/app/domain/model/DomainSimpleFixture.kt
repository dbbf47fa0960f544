/*
 * Each instance has one to six participants. Actually: each instance carries a fixture's identity,
 * start time, status, participants, markets, tags and cash-out status. Region, group, market
 * count, score and last status update are fixed at null in the class body. Equality compares all
 * fourteen properties, and hashing adds two constant slots for statistics and matchClock, which
 * toString prints as literal nulls.
 */
package app.domain.model

import com.pritebex.ballysports.cyvatra.enums.DomainCashOutStatus
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import app.score2.DomainScore
import app.market2.DomainMarket

/**
 * Domain model for a simple fixture.
 */
public class DomainSimpleFixture(
  public val id: String?,
  public val name: String?,
  public val sportId: String?,
  public val startDateTime: String?,
  public val status: DomainFixtureStatus?,
  public val participants: List<DomainParticipant?>?,
  public val markets: List<DomainMarket>?,
  public val tags: List<Any?>?,
  public val cashoutStatus: DomainCashOutStatus?,
) {
  // Not set by the constructor; always null.
  public val regionId: String? = null
  public val groupId: String? = null
  public val marketCount: Int? = null
  public val score: DomainScore? = null
  public val lastStatusUpdateTime: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DomainSimpleFixture) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (sportId != other.sportId) return false
    if (regionId != other.regionId) return false
    if (groupId != other.groupId) return false
    if (marketCount != other.marketCount) return false
    if (score != other.score) return false
    if (startDateTime != other.startDateTime) return false
    if (status != other.status) return false
    // Participant entries may be null, and list equality compares them element by element, nulls
    // included.
    if (participants != other.participants) return false
    // Market comparison relies on DomainMarket's own equals.
    if (markets != other.markets) return false
    if (lastStatusUpdateTime != other.lastStatusUpdateTime) return false
    if (tags != other.tags) return false
    // The last check returns its result directly instead of ending with return true.
    return cashoutStatus == other.cashoutStatus
  }

  override fun hashCode(): Int {
    // Every null property adds 0, and so do the two constant slots, so an instance whose values
    // are all null hashes to 0.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + sportId.hashCode()
    result = 31 * result + regionId.hashCode()
    result = 31 * result + groupId.hashCode()
    result = 31 * result + marketCount.hashCode()
    result = 31 * result + score.hashCode()
    // statistics and matchClock, always null
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + startDateTime.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + participants.hashCode()
    result = 31 * result + markets.hashCode()
    result = 31 * result + lastStatusUpdateTime.hashCode()
    result = 31 * result + tags.hashCode()
    result = 31 * result + cashoutStatus.hashCode()
    return result
  }

  override fun toString(): String =
    buildString {
      append("DomainSimpleFixture(")
      append("id=" + id + ", ")
      append("name=" + name + ", ")
      append("sportId=" + sportId + ", ")
      append("regionId=" + regionId + ", ")
      append("groupId=" + groupId + ", ")
      append("marketCount=" + marketCount + ", ")
      append("score=" + score + ", ")
      // These two literals match the constant slots in hashCode; neither has a backing property.
      append("statistics=null, ")
      append("matchClock=null, ")
      append("startDateTime=" + startDateTime + ", ")
      append("status=" + status + ", ")
      append("participants=" + participants + ", ")
      append("markets=" + markets + ", ")
      append("lastStatusUpdateTime=" + lastStatusUpdateTime + ", ")
      append("tags=" + tags + ", ")
      append("cashoutStatus=" + cashoutStatus)
      append(")")
    }
}
