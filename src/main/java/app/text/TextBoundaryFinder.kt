package app.text

/**
 * Base implementation for the components that find boundaries in a text.
 */
abstract class TextBoundaryFinder : BoundaryProvider {

    /**
     * Must be set before following or preceding is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: String

    /**
     * Holds the range returned by [makeRange]; the same array is reused for every call.
     */
    val range = IntArray(2)

    /**
     * It returns a range containing text indices[start, end-1]. It returns null when the parameters
     * don't define a valid range.
     */
    fun makeRange(start: Int, end: Int): IntArray? {
        // Negative or equal bounds give null; end is exclusive, so (2, 5) covers indices 2 to 4.
        if (start >= 0 && end >= 0 && start != end) {
            range[0] = start
            range[1] = end
            return range
        } else {
            return null
        }
    }
}
