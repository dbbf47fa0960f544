/*
 * Holds one fixture participant with optional id, fixture, name, type and home flag.
 */
package app.matchday.graphql

data class Participant2(
  val homeParticipant: Boolean?,
  val __typename: String,
  val id: String?,
  val fixtureId: String?,
  val name: String?,
  val participantType: String?
) {
  // Hash and text follow the schema field order, with homeParticipant last.
  override fun hashCode(): Int {
    // With all five nullable fields null, the result is __typename.hashCode() times 28629151 (31
    // to the fifth), wrapping on Int overflow.
    var result = __typename.hashCode()
    result = result * 31 + (id?.hashCode() ?: 0)
    result = result * 31 + (fixtureId?.hashCode() ?: 0)
    result = result * 31 + (name?.hashCode() ?: 0)
    result = result * 31 + (participantType?.hashCode() ?: 0)
    result = result * 31 + (homeParticipant?.hashCode() ?: 0)
    return result
  }

  /**
   * Labels the value Participant, not Participant2.
   */
  override fun toString(): String =
    "Participant(__typename=${__typename}, id=${id}, fixtureId=${fixtureId}, name=${name}, " +
        "participantType=${participantType}, homeParticipant=${homeParticipant})"
}
