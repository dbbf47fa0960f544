/*
 * Value object pairing a GraphQL type name with an optional id, name, path and sort order.
 */
package app.matchday.graphql

data class Group5(
  public val typename: String,
  public val id: String?,
  public val name: String?,
  public val path: String?,
  public val sortOrder: String?
) {
  override fun toString(): String =
      "Group3(__typename=$typename, id=$id, name=$name, path=$path, sortOrder=$sortOrder)"
}
