/*
 * A titled What's New grid holding its list of grid items.
 */
package app.whatsnew

data class DomainWhatsNewGridSection(
    val gridTitle: String,
    val whatsNewGridItems: List<DomainWhatsNewGridItem>
)
