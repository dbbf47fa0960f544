package app.casino.bubble

import app.mapping3.LobbyDataMapper
import com.pritebex.ballysports.casino.presentation.util.bubble.ArrowAlignment
import com.bumptech.glide.f_2
import geometry.DpSize

class ArrowBubble(
    val cornerRadius: LobbyDataMapper,
    val alignment: ArrowAlignment,
    val arrowWidth: Float,
    val arrowHeight: Float,
) {

    /**
     * Starts at Default and can be reassigned by callers.
     */
    var offset: BubbleOffset = BubbleOffset.Default
    /**
     * Holds DpSize.Unspecified until a size is written into the state.
     */
    val sizeState = f_2.u0(DpSize.Unspecified)

    /**
     * The three alignment checks are disjoint; an alignment outside all three returns false from
     * each.
     */
    fun isLeftAlignment(): Boolean =
        alignment == ArrowAlignment.LeftTop ||
                alignment == ArrowAlignment.LeftBottom ||
                alignment == ArrowAlignment.LeftCenter

    fun isBottomAlignment(): Boolean =
        alignment == ArrowAlignment.BottomLeft ||
                alignment == ArrowAlignment.BottomRight ||
                alignment == ArrowAlignment.BottomCenter

    fun isTopAlignment(): Boolean =
        alignment == ArrowAlignment.TopLeft ||
                alignment == ArrowAlignment.TopRight ||
                alignment == ArrowAlignment.TopCenter
}
