package device

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimension tokens (dp) of the casino's game info and in-game screens.
 */
object DeviceDimens {
    val cardElevation: Dp = 4.dp
    val defaultSpacing: Dp = 8.dp
    val iconPaddingLarge: Dp = 16.dp
    val shadowElevation: Dp = 8.dp
    val spacing: Dp = 16.dp
}
