/*
 * Holds a group's optional id, name, path and sort order; toString prints it under the label
 * Group1.
 */
package app.matchday.graphql

data class SelectionGroup2(
    val typename: String,
    val id: String?,
    val name: String?,
    val path: String?,
    val sortOrder: String?
) {
    override fun toString(): String =
        "Group1(__typename=$typename, id=$id, name=$name, path=$path, sortOrder=$sortOrder)"
}
