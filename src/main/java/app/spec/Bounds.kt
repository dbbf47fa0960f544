/*
 * Copies a Rect's four edges into read-only values, with size helpers and value-based equality.
 * Bounds can then be compared and hashed without holding on to the mutable Rect.
 */
package app.spec

import android.graphics.Rect

/**
 * Version of [Rect] that does not eagerly canonicalize inputs.
 */
internal class Bounds(rect: Rect) {
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom

    /**
     * Edges are kept exactly as given, so the result is negative when bottom is above top; for
     * example, top 10 and bottom 4 give -6.
     */
    fun verticalSize(): Int = bottom - top

    fun horizontalSize() = right - left

    fun toRect(): Rect = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    /**
     * Combines left, top, right and bottom in that order with a 31 multiplier. It uses the same
     * four fields as equals, so equal bounds always hash alike.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${javaClass.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
