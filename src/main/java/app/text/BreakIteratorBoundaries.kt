package app.text

import java.text.BreakIterator

/**
 * Text expander that uses [BreakIterator] under the hood to find the boundaries.
 */
class BreakIteratorBoundaries : TextBoundaryFinder() {
    /**
     * Must be set before initialize, which passes it the text.
     */
    lateinit var impl: BreakIterator

    override fun following(index: Int): IntArray? {
        val length = text.length

        // Empty text or an index at or past the end has no following range; a negative index
        // starts at 0.
        if (length <= 0 || index >= length) {
            return null
        }

        val startChar = if (index < 0) 0 else index

        // look forward to find the next boundary
        var candidateIndex = startChar
        // This moves forward to the first boundary at or after startChar. With boundaries at 0, 5
        // and 6, following(2) gives [5, 6] and following(0) gives [0, 5].
        while (!impl.isBoundary(candidateIndex)) {
            candidateIndex = impl.following(candidateIndex)
            if (candidateIndex == BreakIterator.DONE) {
                return null
            }
        }

        val endOffset = impl.following(candidateIndex)
        if (endOffset == BreakIterator.DONE) {
            return null
        }

        return makeRange(candidateIndex, endOffset)
    }

    override fun preceding(index: Int): IntArray? {
        val length = text.length

        // An index past the end is clamped to the length.
        if (length <= 0 || index <= 0) {
            return null
        }

        val startChar = if (index > length) length else index

        // look backward to find the previous boundary
        var candidateIndex = startChar
        // This moves back to a boundary at or before startChar. With boundaries at 0, 5 and 6,
        // preceding(6) gives [5, 6], while preceding(3) reaches 0, which has nothing before it, so
        // it gives null.
        while (!impl.isBoundary(candidateIndex)) {
            candidateIndex = impl.preceding(candidateIndex)
            if (candidateIndex == BreakIterator.DONE) {
                return null
            }
        }

        val startOffset = impl.preceding(candidateIndex)
        if (startOffset == BreakIterator.DONE) {
            return null
        }

        return makeRange(startOffset, candidateIndex)
    }

    /**
     * Sets the text to be processed and passes it on to the [BreakIterator].
     */
    fun initialize(text: String) {
        this.text = text
        impl.setText(text)
    }

    companion object {
        /**
         * Shared instance.
         */
        @JvmField
        var sharedInstance: BreakIteratorBoundaries? = null
    }
}
