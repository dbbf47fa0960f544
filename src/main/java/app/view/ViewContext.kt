/*
 * Immutable id and name pair whose equality and hash code come from both values.
 */
package app.view

data class ViewContext(
    val id: String,
    val name: String
)
