/*
 * Holds a typed bet node with its selection groups, raw odds and optional presentation odds, and
 * callers refer to it as Bet3. Equality and hashing compare all four fields in declaration order.
 */
package app.matchday.graphql

data class Child12(
  public val typename: String,
  public val groups: List<SelectionGroup?>,
  public val odds: Any?,
  public val presentationOdds: PresentationOddsAlt2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Child12) return false
    if (typename != other.typename) return false
    if (groups != other.groups) return false
    // odds is typed Any?, so this comparison relies on whatever equals the runtime value's class
    // supplies.
    if (odds != other.odds) return false
    if (presentationOdds != other.presentationOdds) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + groups.hashCode()
    // A null odds or presentationOdds adds 0, so a null field and a field whose hash is 0
    // contribute the same.
    result = 31 * result + (odds?.hashCode() ?: 0)
    result = 31 * result + (presentationOdds?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Bet(__typename=${typename}, groups=${groups}, odds=${odds}, presentationOdds=${presentationOdds})"
  }
}

/** The name the callers use for Child12. */
typealias Bet3 = Child12
