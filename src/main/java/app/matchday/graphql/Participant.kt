/*
 * Gives a participant value equality: __typename must match and the five nullable properties must
 * match too, where null equals only null. equals accepts only another Participant.
 */
package app.matchday.graphql

class Participant(
   val homeParticipant: Boolean?,
   val __typename: String,
   val id: String?,
   val fixtureId: String?,
   val name: String?,
   val participantType: String?
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Participant) return false
      if (this.__typename != other.__typename) return false
      if (this.id != other.id) return false
      if (this.fixtureId != other.fixtureId) return false
      if (this.name != other.name) return false
      if (this.participantType != other.participantType) return false
      if (this.homeParticipant != other.homeParticipant) return false
      return true
   }

   override fun hashCode(): Int {
      // Hashing follows the same order as equals: __typename, id, fixtureId, name,
      // participantType, homeParticipant. If every nullable field is null, the hash is
      // __typename.hashCode() times 31^5 (28629151), wrapping on Int overflow.
      var result = __typename.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (fixtureId?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (participantType?.hashCode() ?: 0)
      result = 31 * result + (homeParticipant?.hashCode() ?: 0)
      return result
   }

   override fun toString(): String {
      return "Participant(__typename=${this.__typename}, id=${this.id}, fixtureId=${this.fixtureId}, name=${this.name}, participantType=${this.participantType}, homeParticipant=${this.homeParticipant})"
   }
}
