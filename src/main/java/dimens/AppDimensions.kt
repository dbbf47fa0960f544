package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The casino screens' dimension tokens (dp) under the names they read them by, on the design system's
 * 4 / 8 / 16 / 24 scale (Dimens).
 */
object AppDimensions {
    val availableBorderWidth: Dp = 2.dp
    val bonusRowPadding: Dp = 8.dp
    val buttonHeight: Dp = Dimens.buttonHeight
    val checkboxCornerRadius: Dp = 4.dp
    val checkboxSize: Dp = 24.dp
    val checklistPadding: Dp = 8.dp
    val contentPadding: Dp = 16.dp
    val contentSpacing: Dp = Dimens.contentSpacing
    val cornerRadius: Dp = Dimens.cornerRadius
    val defaultSpacing: Dp = 8.dp
    val emptyBorderWidth: Dp = 1.dp
    val iconSize: Dp = 24.dp
    val itemSpacing: Dp = 8.dp
    val sectionSpacing: Dp = 24.dp
    val spacingExtraSmall: Dp = 4.dp
    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 16.dp
    val spacingLarge: Dp = 24.dp
    val standardPadding: Dp = 16.dp
}
