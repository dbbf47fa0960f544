/*
 * Immutable summary of a serve flag, period count and period scores, whose hash and string follow
 * schema order.
 */
package app.matchday.graphql

data class PeriodDetails(
  val homeServe: Boolean?,
  val numberOfPeriods: Int?,
  val typename: String,
  val scores: List<Score5?>?
) {
  // Hashed and printed in schema field order, not constructor order
  override fun hashCode(): Int {
    // Covers all four properties, matching the generated equals; a null property contributes 0.
    var result = typename.hashCode()
    result = result * 31 + (scores?.hashCode() ?: 0)
    result = result * 31 + (homeServe?.hashCode() ?: 0)
    result = result * 31 + (numberOfPeriods?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "PeriodInfo(__typename=${typename}, scores=${scores}, homeServe=${homeServe}, numberOfPeriods=${numberOfPeriods})"
}
