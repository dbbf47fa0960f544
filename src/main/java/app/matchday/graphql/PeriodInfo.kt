/*
 * Holds period scoring details. hashCode folds in the same four properties as the generated
 * equals, so equal values hash equally.
 */
package app.matchday.graphql

data class PeriodInfo(
  val homeServe: Boolean?,
  val numberOfPeriods: Int?,
  val __typename: String,
  val scores: List<Score?>?
) {
  // Hash and text follow the field order typename, scores, homeServe, numberOfPeriods
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Each nullable property that is null contributes 0 before the next multiply by 31.
    result = result * 31 + (scores?.hashCode() ?: 0)
    result = result * 31 + (homeServe?.hashCode() ?: 0)
    result = result * 31 + (numberOfPeriods?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "PeriodInfo(__typename=${__typename}, scores=$scores, homeServe=$homeServe, numberOfPeriods=$numberOfPeriods)"
}
