/*
 * Pairs a typeName with a non-null GroupNodeFragment, and toString prints it as __typename under
 * the label Group.
 */
package app.betting.graphql

import app.matchday.graphql.GroupNodeFragment

public data class GroupNodeHolder(
  public val typeName: String,
  public val groupNodeFragment: GroupNodeFragment,
) {
  public override fun toString(): String =
    "Group(__typename=${typeName}, groupNodeFragment=${groupNodeFragment})"
}
