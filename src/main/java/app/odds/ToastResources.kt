package app.odds

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.numeric.ColorDefaults
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Represents the UI resources and configuration for a toast message,
 * such as its icon, text, colours and dimensions.
 */
data class ToastResources(
    val icon: Int,
    val iconHeight: Dp = 13.dp,
    val iconTopPadding: Dp = AppSpacing.iconTopPadding,
    val text: String,
    val backgroundColour: Color = ColorPalette.backgroundColour,
    val textColour: Color = ColorDefaults.textColour,
    val containerVerticalPadding: Dp = AppSpacing.containerVerticalPadding,
    val testTag: String
)
