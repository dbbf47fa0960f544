/*
 * Pairs a __typename with its GroupFragment; toString lists both fields.
 */
package app.matchday.graphql

data class GroupNode(
    val __typename: String,

    val groupFragment: GroupFragment
) {
    override fun toString(): String =
        "Group2(__typename=" + __typename + ", groupFragment=" + groupFragment + ")"
}
