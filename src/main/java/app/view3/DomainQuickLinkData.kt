/*
 * One quick link; segmentation must be given, the rest may be omitted.
 */
package app.view3

data class DomainQuickLinkData(
    val title: String? = null,
    val url: String? = null,
    val imagePath: String? = null,
    val segmentation: List<SegmentationType>,
)
