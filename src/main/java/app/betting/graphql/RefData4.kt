/*
 * Reference data holding a nullable list of groups whose entries may also be null.
 */
package app.betting.graphql

data class RefData4(
    val __typename: String,
    val groups: List<Group6?>?
) {
    override fun toString(): String = "RefData(__typename=$__typename, groups=$groups)"
}
