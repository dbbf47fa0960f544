/*
 * Carries the inputs for placing a coupon as read-only properties set from the constructor: the
 * live-delay odds-change setting, bets, selection groups, selections and a token. equals, hashCode
 * and toString all treat it as a value made of these five inputs plus the fixed request id, and
 * they walk the fields in the same order.
 */
package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.AllowOddsChange

// The request id is always the fixed placeholder "FAKE REQUEST ID".
class CouponPlacementRequest(
  allowOddsChangeDuringLiveDelay: AllowOddsChange,
  bets: ArrayList<BetInput>,
  selectionGroups: List<SelectionGroupInput>,
  selections: List<SelectionInput>,
  token: String
) {
  val allowOddsChangeDuringLiveDelay: AllowOddsChange = allowOddsChangeDuringLiveDelay

  /**
   * The constructor demands an ArrayList, but this property is typed as List, so readers get the
   * read-only List interface.
   */
  val bets: List<BetInput> = bets

  val selectionGroups: List<SelectionGroupInput> = selectionGroups

  val selections: List<SelectionInput> = selections

  val token: String = token

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponPlacementRequest) return false
    if (allowOddsChangeDuringLiveDelay != other.allowOddsChangeDuringLiveDelay) return false
    if (bets != other.bets) return false
    // Compares the constant with itself, so this step never returns false and equality rests on
    // the five other fields.
    if ("FAKE REQUEST ID" != "FAKE REQUEST ID") return false
    if (selectionGroups != other.selectionGroups) return false
    if (selections != other.selections) return false
    if (token != other.token) return false
    return true
  }
  override fun hashCode(): Int {
    var result = allowOddsChangeDuringLiveDelay.hashCode()
    result = 31 * result + bets.hashCode()
    // Mixes the same constant hash into every instance, so it shifts all results alike and never
    // tells two requests apart.
    result = 31 * result + "FAKE REQUEST ID".hashCode()
    result = 31 * result + selectionGroups.hashCode()
    result = 31 * result + selections.hashCode()
    result = 31 * result + token.hashCode()
    return result
  }
  override fun toString(): String {
    val components = mutableListOf<Any>()
    components.add("""CouponPlacementRequest(allowOddsChangeDuringLiveDelay=${allowOddsChangeDuringLiveDelay}""")
    components.add("""bets=${bets}""")
    components.add("""requestId=FAKE REQUEST ID""")
    components.add("""selectionGroups=${selectionGroups}""")
    components.add("""selections=${selections}""")
    components.add("""token=${token}""")
    // The class name and opening parenthesis ride on the first component, so only ")" is added,
    // giving CouponPlacementRequest(allowOddsChangeDuringLiveDelay=..., bets=..., requestId=FAKE
    // REQUEST ID, selectionGroups=..., selections=..., token=...).
    return components.joinToString(prefix = "", postfix = ")", separator = ", ")
  }
}
