package app.casino.bubble

/**
 * Insets, in pixels, of a bubble's body inside its bounds: the room its arrow takes on one side.
 */
class BubbleOffset(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        val Default = BubbleOffset(0f, 0f, 0f, 0f)
    }
}
