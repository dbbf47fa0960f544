/*
 * One footer entry with an optional title, link, image and segmentation list.
 */
package app.footer

import androidx.compose.runtime.Immutable

@Immutable
data class FooterStateHolderSection(
    val title : String?,
    val url: String?,
    val image : String?,
    val segmentation : List<String>?
)
