/*
 * Pairs a GraphQL __typename string with the group fragment's fields.
 */
package app.betting.graphql

import app.matchday.graphql.GroupFragment

data class GroupData(
  val __typename: String,
  val groupFragment: GroupFragment,
)
