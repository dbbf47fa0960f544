package app.betting.graphql

/**
 * Every field except __typename is nullable, including homeParticipant, which can be neither true
 * nor false.
 */
data class ParticipantEntry(
    val __typename: String,
    val id: String?,
    val name: String?,
    val participantType: String?,
    val homeParticipant: Boolean?,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "Participant(__typename=$__typename, id=$id, name=$name, participantType=$participantType" +
            ", homeParticipant=$homeParticipant)"
}
