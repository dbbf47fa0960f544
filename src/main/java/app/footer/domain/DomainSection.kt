/*
 * Describes one section entry by title, link, image and an untyped, nullable segmentation list.
 */
package app.footer.domain

data class DomainSection(
    val title: String?,
    val url: String?,
    val image: String?,
    val segmentation: List<*>?,
)
