/*
 * A content button with a title, a link, an image path and segmentation tags.
 */
package app.market

data class DomainViewContentButton (
    val title: String?,
    val url: String?,
    val imagePath: String?,
    val segmentation: List<String>
)
