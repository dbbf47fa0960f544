/*
 * Maps font sizes between sp and dp using two parallel lookup tables. It interpolates with
 * TableInterpolator in either direction by swapping which table serves as the input axis.
 * Equality, hashing and the text form are based on array contents.
 */
package fontscale

import interpolation.TableInterpolator

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScaleConversion {
    init {
        // Entry i of fromSpValues pairs with entry i of toDpValues; empty arrays or arrays of
        // unequal length throw IllegalArgumentException at construction.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Converts [sp] to dp by interpolating over the sp-to-dp table.
     */
    override fun convertSpToDp(sp: Float): Float {
        return TableInterpolator.interpolate(
            sp,
            fromSpValues,
            toDpValues
        )
    }

    /**
     * Converts [dp] to sp by interpolating over the table in reverse.
     */
    override fun convertDpToSp(dp: Float): Float {
        return TableInterpolator.interpolate(
            dp,
            toDpValues,
            fromSpValues
        )
    }

    /**
     * Arrays compare by identity by default, so contentEquals is used here; hashCode below mixes
     * the same contents to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}" +
                ", toDpValues=${toDpValues.contentToString()}" +
                "}"
    }
}
