package app.matchday.graphql

/**
 * sortOrder is an Int here, whereas GroupFragment reads sortOrder as a String.
 */
data class ChildCategory(
  val typeName: String,
  val path: String?,
  val id: String?,
  val sortOrder: Int?,
  val level: Int?,
  val group: GroupFragment2?,
) {
  // Printed with the GraphQL type and field names
  override fun toString(): String =
    "Child1(__typename=$typeName, path=$path, id=$id, sortOrder=$sortOrder, level=$level, group=$group)"
}
