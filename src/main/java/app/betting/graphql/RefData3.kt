/*
 * Holds a type name and an optional list of groups, any of which may be null.
 */
package app.betting.graphql

data class RefData3(
    val __typename: String,
    val groups: List<Group?>?,
) {
    override fun toString(): String {
        return "RefData(__typename=$__typename, groups=$groups)"
    }
}
