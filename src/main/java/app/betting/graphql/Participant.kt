/*
 * Describes a fixture participant; every field except the type name may be null, including the
 * home flag.
 */
package app.betting.graphql

public data class Participant(
  public val __typename: String,
  public val id: String?,
  public val fixtureId: String?,
  public val name: String?,
  public val participantType: String?,
  public val homeParticipant: Boolean?,
)
