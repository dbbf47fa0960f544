/*
 * Holds one participant of a fixture, with every field optional and defaulting to null, so
 * DomainParticipant() builds an all-null instance. Equality, hashing and the string form cover all
 * five fields. Their order differs from the constructor order, with homeParticipant last.
 */
package app.domain.model

class DomainParticipant(
    val id: String? = null,
    val homeParticipant: Boolean? = null,
    val name: String? = null,
    val fixtureId: String? = null,
    val participantType: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainParticipant) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (fixtureId != other.fixtureId) return false
        if (participantType != other.participantType) return false
        // A null homeParticipant is not equal to false.
        if (homeParticipant != other.homeParticipant) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an all-null participant hashes to 0.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fixtureId.hashCode()
        result = 31 * result + participantType.hashCode()
        result = 31 * result + homeParticipant.hashCode()
        return result
    }

    override fun toString(): String =
        buildString {
            append("DomainParticipant(")
            append("id=" + id + ", ")
            append("name=" + name + ", ")
            append("fixtureId=" + fixtureId + ", ")
            append("participantType=" + participantType + ", ")
            append("homeParticipant=" + homeParticipant)
            append(")")
        }
}
