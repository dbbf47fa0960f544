/*
 * Pairs a typename with a GroupNodeFragment; toString prints it under the name Group.
 */
package app.betting.graphql

import app.matchday.graphql.GroupNodeFragment

data class Group4(val __typename: String, val groupNodeFragment: GroupNodeFragment) {
    override fun toString(): String = "Group(__typename=$__typename, groupNodeFragment=$groupNodeFragment)"
}
