/*
 * Plain holder for a sibling node with an optional group; its toString prints it under the label
 * Sibling.
 */
package app.matchday.graphql

data class SiblingNode(
  val __typename: String,
  val id: String?,
  val level: Int?,
  val path: String?,
  val sortOrder: Int?,
  val group: Group3Fragment?,
) {
  override fun toString(): String =
    "Sibling(__typename=$__typename, id=$id, level=$level, path=$path, sortOrder=$sortOrder, group=$group)"
}
