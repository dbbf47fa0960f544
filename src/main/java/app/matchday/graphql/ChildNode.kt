/*
 * Holds one GraphQL node: a required __typename plus optional children, group, id, name, path and
 * sortOrder, where the children list and each of its entries may be null.
 */
package app.matchday.graphql

public data class ChildNode(
  public val __typename: String,
  public val children: List<Child9?>?,
  public val group: Group5?,
  public val id: String?,
  public val name: String?,
  public val path: String?,
  public val sortOrder: Int?,
) {
  override fun toString(): String =
      "Child(__typename=" + __typename + ", children=" + children + ", group=" + group +
      ", id=" + id + ", name=" + name + ", path=" + path + ", sortOrder=" + sortOrder + ")"
}
