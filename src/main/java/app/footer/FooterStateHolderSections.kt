/*
 * A footer section: its entries plus an optional icon height in dp.
 */
package app.footer

import androidx.compose.runtime.Immutable

@Immutable
data class FooterStateHolderSections(
    val data: List<FooterStateHolderSection>?,
    val iconsHeightDp: Int?
)
