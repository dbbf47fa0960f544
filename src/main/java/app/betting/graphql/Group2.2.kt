/*
 * Wraps one non-null GroupFragment together with its __typename.
 */
package app.betting.graphql

import app.matchday.graphql.GroupFragment

public data class Group2(
  public val __typename: String,
  public val groupFragment: GroupFragment,
)
