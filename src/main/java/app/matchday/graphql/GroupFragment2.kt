package app.matchday.graphql

/** A group node's group (GroupAdapter reads it): __typename and the Group fragment. */
data class GroupFragment2(
    val typename: String,
    val groupFragment: GroupFragment,
)
