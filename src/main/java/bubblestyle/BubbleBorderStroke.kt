package bubblestyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The outline drawn around a bubble and its arrow.
 */
class BubbleBorderStroke(val width: Dp = 1.dp, val color: Color = Color.LightGray)
