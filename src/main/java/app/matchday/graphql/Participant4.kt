package app.matchday.graphql

/**
 * Only __typename is required, so a participant may lack both id and name.
 */
public data class Participant4(
  public val __typename: String,
  public val id: String?,
  public val name: String?
) {
  // Printed under the schema type name
  override fun toString(): String = "Participant(__typename=$__typename, id=$id, name=$name)"
}
