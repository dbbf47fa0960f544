/*
 * Holds a group's typename, id, name, path and sort order; every field except typeName may be
 * null.
 */
package app.matchday.graphql

data class GroupTwo(
    val typeName: String,
    val id: String?,
    val name: String?,
    val path: String?,
    val sortOrder: String?
) {
    /**
     * Prints under the label Group2, with the key __typename for typeName, for example
     * Group2(__typename=T, id=null, ...).
     */
    override fun toString(): String = buildString {
        append("Group2(")
        append("__typename=")
        append(typeName)
        append(", ")
        append("id=")
        append(id)
        append(", ")
        append("name=")
        append(name)
        append(", ")
        append("path=")
        append(path)
        append(", ")
        append("sortOrder=")
        append(sortOrder)
        append(')')
    }
}
