/*
 * Fragment data: a type name plus a nullable list of nullable child groups.
 */
package app.matchday.graphql

data class FixtureGroupFragment(
  val typename: String,
  val children: List<ChildGroup?>?
) : api.Fragment2
