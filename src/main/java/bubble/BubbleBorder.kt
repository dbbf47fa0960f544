package bubble

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A bubble's shadow border: drawn as a shadow of the bubble's shape with [width] as its elevation.
 */
class BubbleBorder(val width: Dp, val color: Color, val spotColor: Color = color)
