package dimens

import androidx.compose.ui.unit.Dp

/**
 * Spacing of the casino lobby's layout: the gap above the lobby's main list.
 */
object LayoutDimens {
    val lobbyTopPadding: Dp = Dimens.small
}
