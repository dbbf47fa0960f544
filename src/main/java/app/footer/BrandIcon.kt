/*
 * Holds a footer brand icon's title and image URL, both optional.
 */
package app.footer

data class BrandIcon(
    val title: String?,
    val imageUrl: String?
)
