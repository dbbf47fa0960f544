package app.device

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dimens.Dimens

/**
 * The casino lobby's layout sizes: the lobby icons' padding, the filter screen's top bar height and
 * the game spinner's paddings.
 */
object AppDimens {
    val iconPadding: Dp = Dimens.iconPadding
    val topAppBarHeight: Dp = 56.dp
    val horizontalPadding: Dp = Dimens.horizontalPadding
    val verticalPadding: Dp = Dimens.verticalPadding
}
