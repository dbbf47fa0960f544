/*
 * Holds a type name with an optional ID and an optional name.
 */
package app.betting.graphql

data class Participant3(
    val __typename: String,
    val id: String?,
    val name: String?,
) {
    override fun toString(): String {
        return "Participant1(__typename=$__typename, id=$id, name=$name)"
    }
}
