/*
 * Holds a group's typename plus an optional id, name and path, printed as Group(...).
 */
package app.matchday.graphql

data class Group3(
    val typename: String,
    val id: String?,
    val name: String?,
    val path: String?
) {
    override fun toString(): String =
        "Group(__typename=$typename, id=$id, name=$name, path=$path)"
}
