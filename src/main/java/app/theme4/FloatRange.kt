package app.theme4

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * Packs start into the high 32 bits and end into the low 32 bits of one Long, both stored as raw
 * float bits.
 */
@Immutable
@JvmInline
public value class FloatRange internal constructor(internal val packedValue: Long) {

    /**
     * The starting value of this range, inclusive.
     *
     * @throws IllegalStateException if this value is the result of [FloatRange.Companion.Unspecified].
     */
    public val start: Float
        get() = getStart(packedValue)

    /**
     * The ending value of this range, inclusive.
     *
     * @throws IllegalStateException if this value is the result of [FloatRange.Companion.Unspecified].
     */
    public val end: Float
        get() = getEnd(packedValue)

    override fun toString(): String {
        // Checked first because the start and end getters throw when the range is unspecified.
        if (packedValue == Unspecified.packedValue) {
            return "FloatRange.Unspecified"
        }
        return "$start..$end"
    }

    public companion object {
        /**
         * Constant representing an unspecified [FloatRange].
         */
        public val Unspecified: FloatRange =
            FloatRange(androidx.compose.ui.util.packFloats(Float.NaN, Float.NaN))

        public fun getStart(packedValue: Long): Float {
            // The comparison is made on the packed Long, not the floats. That lets the NaN pair
            // match even though NaN never equals NaN.
            if (packedValue == Unspecified.packedValue) throw IllegalStateException(
                "SliderRange is unspecified"
            )
            // For example, a start of 1.0f has the bits 0x3F800000 and sits in the high word.
            return Float.fromBits((packedValue shr 32).toInt())
        }


        /**
         * The ending value of this range, inclusive.
         *
         * @throws IllegalStateException if this value is the result of [FloatRange.Companion.Unspecified].
         */

        @Stable
        public fun getEnd(packedValue: Long): Float {
            if (packedValue == Unspecified.packedValue) throw IllegalStateException(
                "SliderRange is unspecified"
            )
            // The mask keeps only the low word, and toInt reinterprets it as the bits of end.
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }
    }
}
