package app.text

import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Boundary provider that finds line boundaries from a text layout result.
 */
class LayoutBoundaries : TextBoundaryFinder() {
    /**
     * Must be set together with text before following or preceding is used.
     */
    lateinit var layoutResult: androidx.compose.ui.text.TextLayoutResult

    override fun following(index: Int): IntArray? {
        if (text.length <= 0 || index >= text.length) {
            return null
        }

        var lineEnd: Int
        val direction = ResolvedTextDirection.Rtl
        if (index < 0) {
            // A negative index uses offset 0 and skips the +1 step, so the result for offset 0 is
            // used as is.
            lineEnd = layoutResult.getLineForOffset(0)
        } else {
            lineEnd = layoutResult.getLineForOffset(index)
            // move on to the next line unless this line's boundary is at index
            if (findBoundary(lineEnd, direction) != index) {
                lineEnd += 1
            }
        }

        if (lineEnd >= layoutResult.lineCount) {
            // there is no line after the last one
            return null
        } else {
            // findBoundary's matching-direction edge is one less than f's result, so + 1 turns it
            // back into the exclusive end makeRange expects.
            return makeRange(findBoundary(lineEnd, direction), findBoundary(lineEnd, ResolvedTextDirection.Ltr) + 1)
        }
    }

    override fun preceding(index: Int): IntArray? {
        if (text.length <= 0 || index <= 0) {
            return null
        }

        var lineEnd: Int
        val direction = ResolvedTextDirection.Ltr
        // An index past the end is clamped to text.length.
        if (index > text.length) {
            lineEnd = layoutResult.getLineForOffset(text.length)
        } else {
            lineEnd = layoutResult.getLineForOffset(index)
            // move back to the previous line unless this line's boundary ends right before index
            if ((findBoundary(lineEnd, direction) + 1) != index) {
                lineEnd -= 1
            }
        }

        if (lineEnd < 0) {
            // there is no line before the first one
            return null
        } else {
            // The directions are swapped compared with following: Rtl picks the start and the
            // local Ltr picks the end.
            return makeRange(findBoundary(lineEnd, ResolvedTextDirection.Rtl), findBoundary(lineEnd, direction) + 1)
        }
    }

    /**
     * Returns the offset at one edge of the line [lineEntry], picked by comparing [direction] with
     * the paragraph direction found for that line.
     */
    fun findBoundary(lineEntry: Int, direction: ResolvedTextDirection): Int {
        // When direction matches n's result for the line's first offset, this returns one before
        // f's result. Otherwise it returns that first offset.
        val start = layoutResult.getLineStart(lineEntry)
        return if (direction == layoutResult.getParagraphDirection(start)) {
            layoutResult.getLineEnd(lineEntry, false) - 1
        } else {
            layoutResult.getLineStart(lineEntry)
        }
    }

    companion object {
        /**
         * Shared instance.
         */
        @JvmField
        var sharedInstance: LayoutBoundaries? = null
    }
}
