package app.graphql.types

import j4.X_2
import j4.Z_2

/**
 * odds is typed Any, so the compiler does not check its type; presentationOdds defaults to X_2 and
 * may be omitted.
 */
data class UserParlaySelection(
  val fixtureId: String,
  val marketId: String,
  val odds: Any,
  val presentationOdds: Z_2<Long> = X_2,
  val selectionId: String
)
