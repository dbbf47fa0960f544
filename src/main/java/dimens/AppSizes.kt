package dimens

import androidx.compose.ui.unit.Dp

/**
 * Button height and spacings of the casino's search screens (the AppDimensions scale).
 */
object AppSizes {
    val buttonHeight: Dp = AppDimensions.buttonHeight
    val spacingMedium: Dp = AppDimensions.spacingMedium
    val spacingLarge: Dp = AppDimensions.spacingLarge
}
