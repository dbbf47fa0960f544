/*
 * Holds one betting selection: its text, type, market status, cash-out status, odds and
 * participant. It also offers selectionType and a display name computed from those values. Several
 * fields are fixed at null in the class body, yet equals, hashCode and toString still include
 * them. hashCode and toString also carry a constant occurrenceType slot that has no backing
 * property.
 */
package app.domain.model

import com.pritebex.ballysports.cyvatra.enums.DomainCashOutStatus
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import app.domain.model2.DomainOdds

public class DomainSelection(
  public val id: String? = null,
  public val description: String? = null,
  public val type: DomainSelectionType? = null,
  public val status: DomainMarketStatus? = null,
  public val cashOutStatus: DomainCashOutStatus? = null,
  public val odds: DomainOdds? = null,
  public val participant: DomainSelectionParticipant? = null,
    public val formattedDescription: String? = null,
) {
  // Not set by the constructor; always null.
  public val marketId: String? = null
  /**
   * Also fixed at null; it has no constructor parameter.
   */
  public val tags: List<Any?>? = null

  /** The selection's type and its own (formatted) name, as the market label formatter reads them. */
  public val selectionType: DomainSelectionType? get() = type
  /**
   * Prefers formattedDescription and falls back to description. With null and "Over 2.5" it yields
   * "Over 2.5", and with both null it yields null.
   */
  public val name: String? get() = formattedDescription ?: description
  /**
   * Also fixed at null, like marketId and tags.
   */
  public val lastStatusUpdateTime: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DomainSelection) return false
    if (id != other.id) return false
    // marketId, tags and lastStatusUpdateTime are null on every instance, so these checks always
    // pass. The computed selectionType and name are not compared because they follow from type,
    // description and formattedDescription.
    if (marketId != other.marketId) return false
    if (description != other.description) return false
    if (type != other.type) return false
    if (status != other.status) return false
    if (cashOutStatus != other.cashOutStatus) return false
    if (odds != other.odds) return false
    if (participant != other.participant) return false
    if (tags != other.tags) return false
    if (lastStatusUpdateTime != other.lastStatusUpdateTime) return false
    if (formattedDescription != other.formattedDescription) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields contribute 0 through the nullable hashCode extension.
    var result = id.hashCode()
    result = 31 * result + marketId.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + type.hashCode()
    // occurrenceType, always null
    result = 31 * result + 0
    // The constant slot before this still multiplies by 31, so it changes the weights of the later
    // fields but never makes equal instances hash differently.
    result = 31 * result + status.hashCode()
    result = 31 * result + cashOutStatus.hashCode()
    result = 31 * result + odds.hashCode()
    result = 31 * result + participant.hashCode()
    result = 31 * result + tags.hashCode()
    result = 31 * result + lastStatusUpdateTime.hashCode()
    result = 31 * result + formattedDescription.hashCode()
    return result
  }

  override fun toString(): String =
    buildString {
      append("DomainSelection(")
      append("id=" + id + ", ")
      append("marketId=" + marketId + ", ")
      append("description=" + description + ", ")
      append("type=" + type + ", ")
      // Printed as a literal to match the constant slot in hashCode.
      append("occurrenceType=null, ")
      append("status=" + status + ", ")
      append("cashOutStatus=" + cashOutStatus + ", ")
      append("odds=" + odds + ", ")
      append("participant=" + participant + ", ")
      append("tags=" + tags + ", ")
      append("lastStatusUpdateTime=" + lastStatusUpdateTime + ", ")
      append("formattedDescription=" + formattedDescription)
      append(")")
    }
}
