/*
 * One What's New grid cell: an icon image URL and its text.
 */
package app.whatsnew

data class DomainWhatsNewGridItem(
    val iconUrl: String,
    val text: String
)
