package app.graphql.types

import com.apollographql.apollo.api.Optional

/**
 * odds is typed Any, so the compiler does not check its type; presentationOdds defaults to Optional.Absent and
 * may be omitted.
 */
data class UserParlaySelection(
  val fixtureId: String,
  val marketId: String,
  val odds: Any,
  val presentationOdds: Optional<Long> = Optional.Absent,
  val selectionId: String
)
