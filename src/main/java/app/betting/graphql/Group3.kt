/*
 * Wraps one non-null GroupFragment together with its __typename, like Group2.
 */
package app.betting.graphql

import app.matchday.graphql.GroupFragment

public data class Group3(
  public val __typename: String,
  public val groupFragment: GroupFragment,
)
