/*
 * Carousel header texts with their keys, background settings and an overlay flag, all nullable.
 */
package app.domain.promotion

data class DomainCarousel(
    val headerTitle: String?,
    val headerLinkText: String?,
    val headerTitleKey: String?,
    val headerLinkTextKey: String?,
    val backgroundType: String?,
    val backgroundColor: List<*>?,
    val showOverlayText: Boolean?,
)
