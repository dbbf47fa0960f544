package app.betting.graphql

/**
 * Every field except typename is nullable, so id, name and home flag may be absent.
 */
data class Participant2(
  val __typename: String,
  /**
   * Participant ID
   */
  val participantId: String?,
  /**
   * Participant name
   */
  val participantName: String?,
  /**
   * If the above participant is home or away participant
   */
  val homeParticipant: Boolean?
) {
  override fun toString(): String =
    "Participant(__typename=$__typename, id=$participantId, name=$participantName, homeParticipant=$homeParticipant)"
}
