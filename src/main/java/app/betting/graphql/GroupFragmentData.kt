/*
 * Pairs a type name with a group fragment; GroupFragmentWrapper has the same fields, but values of
 * the two types never compare equal.
 */
package app.betting.graphql

import app.matchday.graphql.GroupFragment

public data class GroupFragmentData(
  public val __typename: String,
  public val groupFragment: GroupFragment,
) {
  public override fun toString(): String =
      "Group5(__typename=${__typename}, groupFragment=${groupFragment})"
}
