/*
 * Holds six participant properties with a custom hash and text form.
 */
package app.matchday.graphql

data class Participant3  (
    val homeParticipant: Boolean?,
    val typename: String,
    val id: String?,
    val fixtureId: String?,
    val name: String?,
    val participantType: String?
) {
    // Hash and text follow the field order __typename, id, fixtureId, name, participantType, homeParticipant.
    override fun hashCode(): Int {
        // Null fields add 0 and Int arithmetic wraps on overflow; with all five nullable fields
        // null the hash is typename.hashCode() times 31^5. The generated equals compares the same
        // six properties, so equal values still hash equally.
        var result = typename.hashCode()
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (fixtureId?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (participantType?.hashCode() ?: 0)
        result = result * 31 + (homeParticipant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Participant(__typename=${typename}, id=$id, fixtureId=$fixtureId, name=$name, " +
            "participantType=$participantType, homeParticipant=$homeParticipant)"
}
