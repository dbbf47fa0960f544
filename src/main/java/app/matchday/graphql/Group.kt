/*
 * Pairs a __typename string with its GroupFragment.
 */
package app.matchday.graphql

data class Group(
  val __typename: String,
  val groupFragment: GroupFragment
)
