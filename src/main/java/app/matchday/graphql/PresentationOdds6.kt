/*
 * Holds a type name and odds as optional American, decimal and fractional text.
 */
package app.matchday.graphql

data class PresentationOdds6(
  val __typename: String,
  val american: String?,
  val decimal: String?,
  val fractional: String?
) {
  override fun toString(): String =
    "PresentationOdds(__typename=${__typename}, american=${american}, decimal=${decimal}, fractional=${fractional})"
}
