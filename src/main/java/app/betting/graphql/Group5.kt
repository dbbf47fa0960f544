package app.betting.graphql

import app.matchday.graphql.GroupNodeFragment

/**
 * All group data sits in groupNodeFragment; typename is kept beside it.
 */
data class Group(
  val typename: String,
  val groupNodeFragment: GroupNodeFragment
) {
  override fun toString(): String = "Group(__typename=$typename, groupNodeFragment=$groupNodeFragment)"
}

/** The name the callers use for Group. */
typealias Group5 = Group
