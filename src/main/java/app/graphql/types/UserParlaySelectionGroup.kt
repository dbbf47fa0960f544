/*
 * Middle layer between UserParlayBet and UserParlaySelection; nothing here rejects an empty list.
 */
package app.graphql.types

data class UserParlaySelectionGroup(
  val selections: List<UserParlaySelection>
)
