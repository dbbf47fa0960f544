/*
 * Wraps an ordered list of ColorOpacity stops, by default a single ColorOpacity(); equals and
 * hashCode defer to the list, so both the stop count and the stop order matter.
 */
package app.palette2

public class GradientColor public constructor(
    public val colorOpacity: List<ColorOpacity> = listOf(ColorOpacity())
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientColor) return false

        if (colorOpacity != other.colorOpacity) return false

        return true
    }

    override fun hashCode(): Int {
        return colorOpacity.hashCode()
    }

    override fun toString(): String {
        return "GradientColor(colorOpacity=$colorOpacity)"
    }
}
