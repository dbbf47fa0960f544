/*
 * Holds a type name and group fragment, field for field like GroupFragmentData, yet as a distinct
 * type that never equals it.
 */
package app.betting.graphql

import app.matchday.graphql.GroupFragment

public data class GroupFragmentWrapper(
  public val __typename: String,
  public val groupFragment: GroupFragment,
) {
  public override fun toString(): String =
      "Group6(__typename=${__typename}, groupFragment=${groupFragment})"
}
