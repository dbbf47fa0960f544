package app.matchday.graphql

import j4.L_2

/**
 * group and fixtures may both be null. toString labels the text GroupViewFragment.
 */
data class GroupView(
  val __typename: String,
  val group: Group3?,
  val fixtures: Fixtures?
) : L_2 {
  override fun toString(): String =
    "GroupViewFragment(__typename=${__typename}, group=${group}, fixtures=${fixtures})"
}
