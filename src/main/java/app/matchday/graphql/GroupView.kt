/*
 * Holds a group view fragment's result: its typename plus an optional group and fixtures.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.Fragment

data class GroupView(
  val __typename: String,
  val group: Group3?,
  val fixtures: Fixtures?
) : Fragment.Data {
  override fun toString(): String =
    "GroupViewFragment(__typename=${__typename}, group=${group}, fixtures=${fixtures})"
}
