/*
 * Wraps an ordered list of GradientColor layers with no default; equality and hashing defer to the
 * list, so two instances match only when their layers match one for one in the same order.
 */
package app.palette2

public class LayerGradientColor public constructor(
    public val gradientColorList: List<GradientColor>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerGradientColor) return false

        if (gradientColorList != other.gradientColorList) return false

        return true
    }

    override fun hashCode(): Int {
        return gradientColorList.hashCode()
    }

    override fun toString(): String {
        return "LayerGradientColor(gradientColorList=$gradientColorList)"
    }
}
