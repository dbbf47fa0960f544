/*
 * Has the same shape as Group: a __typename and a GroupFragment.
 */
package app.matchday.graphql

data class Group3(
  val __typename: String,
  val groupFragment: GroupFragment
)
