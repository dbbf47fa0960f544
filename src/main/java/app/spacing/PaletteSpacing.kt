package app.spacing

import androidx.compose.ui.unit.Dp
import dimens.Dimens

/**
 * Spacing of the casino search screen: the content's padding, the gap between an item's parts and
 * the search field's vertical padding.
 */
object PaletteSpacing {
    val contentPadding: Dp = Dimens.contentPadding
    val itemSpacing: Dp = Dimens.itemSpacing
    val fieldVerticalPadding: Dp = Dimens.small
}
