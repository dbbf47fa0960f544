/*
 * Holds a participant whose id and name may both be null; toString labels it Participant.
 */
package app.betting.graphql

data class Participant4(
    val __typename: String,
    val id: String?,
    val name: String?
) {
    override fun toString(): String {
        return "Participant(__typename=$__typename, id=$id, name=$name)"
    }
}
