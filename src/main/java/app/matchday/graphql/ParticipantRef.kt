/*
 * Holds a short participant reference: typename plus optional id and name.
 */
package app.matchday.graphql

data class ParticipantRef(
  val __typename: String,
  val id: String?,
  val name: String?
) {
  override fun toString(): String =
    "Participant1(__typename=${__typename}, id=${id}, name=${name})"
}
