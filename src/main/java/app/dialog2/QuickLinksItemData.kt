/*
 * Groups an image loader, a list of quick links and a click callback that takes a String.
 */
package app.dialog2

import app.view3.DomainQuickLinkData
import coil.ImageLoader

data class QuickLinksItemData(
    val imageLoader: ImageLoader,
    val quickLinks: List<DomainQuickLinkData>,
    val onQuickLink: (String) -> Unit
)
