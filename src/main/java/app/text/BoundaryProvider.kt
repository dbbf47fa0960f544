package app.text

/**
 * Finds text boundaries.
 */
interface BoundaryProvider {
    /** The range [start, end) of the segment after [index], or null when there is none. */
    fun following(index: Int): IntArray?

    /** The range [start, end) of the segment before [index], or null when there is none. */
    fun preceding(index: Int): IntArray?
}
