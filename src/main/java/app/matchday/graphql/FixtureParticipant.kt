/*
 * Gives a fixture participant value equality over six properties, of which only typename is
 * non-null. equals requires the other object to be a FixtureParticipant, so a Participant holding
 * identical values is never equal to it.
 */
package app.matchday.graphql

class FixtureParticipant(
   val homeParticipant: Boolean?,
   val typename: String,
   val fixtureId: String?,
   val id: String?,
   val name: String?,
   val participantType: String?
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FixtureParticipant) return false
      if (this.typename != other.typename) return false
      if (this.fixtureId != other.fixtureId) return false
      if (this.homeParticipant != other.homeParticipant) return false
      if (this.id != other.id) return false
      if (this.name != other.name) return false
      if (this.participantType != other.participantType) return false
      return true
   }
   override fun hashCode(): Int {
      // Fields are mixed in the order typename, fixtureId, homeParticipant, id, name,
      // participantType rather than constructor order. With all five nullable fields null, the
      // result is typename.hashCode() times 31^5 (28629151), wrapping on Int overflow.
      var result = typename.hashCode()
      result = 31 * result + (fixtureId?.hashCode() ?: 0)
      result = 31 * result + (homeParticipant?.hashCode() ?: 0)
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (participantType?.hashCode() ?: 0)
      return result
   }
   override fun toString(): String {
      return "Participant(__typename=${this.typename}, fixtureId=${this.fixtureId}, homeParticipant=${this.homeParticipant}, id=${this.id}, name=${this.name}, participantType=${this.participantType})"
   }
}
