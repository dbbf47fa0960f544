package bubbleshape

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The rounding of a bubble's body.
 */
class BubbleStyle(val cornerRadius: Dp = 8.dp)
