/*
 * A bet made of selection groups; data class equality compares groups element-wise.
 */
package app.graphql.types

data class UserParlayBet(
  val groups: List<UserParlaySelectionGroup>
)
