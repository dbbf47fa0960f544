/*
 * Has the same fields as PresentationOdds6: a type name and optional American, decimal and
 * fractional odds text.
 */
package app.matchday.graphql

data class PresentationOddsAlt2(
  val __typename: String,
  val american: String?,
  val decimal: String?,
  val fractional: String?
) {
  override fun toString(): String =
    "PresentationOdds1(__typename=${__typename}, american=${american}, decimal=${decimal}, fractional=${fractional})"
}
