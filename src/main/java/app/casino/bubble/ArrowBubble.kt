/*
 * Holds an arrowed bubble's corner style, arrow alignment and arrow size, along with a settable
 * offset and a Compose size state. It also sorts the alignment into left, top or bottom groups.
 */
package app.casino.bubble

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import com.pritebex.ballysports.casino.presentation.util.bubble.ArrowAlignment
import androidx.compose.ui.unit.DpSize
import bubbleshape.BubbleStyle

class ArrowBubble(
    val cornerRadius: BubbleStyle,
    val alignment: ArrowAlignment,
    val arrowWidth: Dp,
    val arrowHeight: Dp,
) {

    var offset: BubbleOffset = BubbleOffset.Default
    /**
     * Starts as DpSize.Unspecified. Because this is Compose state, writing a size recomposes any
     * composable that reads it.
     */
    val sizeState = mutableStateOf(DpSize.Unspecified)

    /**
     * Each of these three checks is true for its own three alignments only, and false for every
     * other alignment.
     */
    fun isLeftAligned(): Boolean =
        alignment == ArrowAlignment.LeftTop ||
                alignment == ArrowAlignment.LeftBottom ||
                alignment == ArrowAlignment.LeftCenter

    fun isBottomAligned(): Boolean =
        alignment == ArrowAlignment.BottomLeft ||
                alignment == ArrowAlignment.BottomRight ||
                alignment == ArrowAlignment.BottomCenter

    fun isTopAligned(): Boolean =
        alignment == ArrowAlignment.TopLeft ||
                alignment == ArrowAlignment.TopRight ||
                alignment == ArrowAlignment.TopCenter
}
