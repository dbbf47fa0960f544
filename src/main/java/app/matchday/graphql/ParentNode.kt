/*
 * Plain holder for a parent node; its toString prints it under the label Parent.
 */
package app.matchday.graphql

data class ParentNode(
  val typename: String,
  val id: String?,
  val level: Int?,
  val path: String?,
) {
  override fun toString(): String =
    "Parent(__typename=$typename, id=$id, level=$level, path=$path)"
}
