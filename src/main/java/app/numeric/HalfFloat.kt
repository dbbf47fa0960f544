/*
 * Converts between 32-bit floats and IEEE 754 half-precision bit patterns held in a Short, using
 * integer bit operations in static companion functions. Both directions keep the sign, carry
 * infinities and NaNs across, and handle subnormals.
 */
package app.numeric

import colorspec.ColorSpec

abstract class HalfFloat : Comparable<HalfFloat> {

    companion object {
        @JvmField
        val helper = ColorSpec()

        @JvmField
        val half: Float

        init {
            floatToHalf(1.0f)
            floatToHalf(-1.0f)
            half = Float.fromBits(1056964608)
        }

        /** Converts half-precision bits back to a 32-bit float. */
        @JvmStatic
        fun halfToFloat(h: Short): Float {
            // Sign extension of a negative Short does no harm, since every field below is masked
            // out.
            val i = h.toInt()
            val bits = i and 0x8000
            var bits2 = i and 65535 ushr 10 and 31
            val bits3 = i and 1023
            var bits4: Int
            if (bits2 == 0) {
                if (bits3 != 0) {
                    // Subnormal half: mantissa scaled by 2^-24
                    val f = Float.fromBits(bits3 + 1056964608) - half
                    return if (bits != 0) -f else f
                }
                bits2 = 0
                bits4 = 0
            } else {
                bits4 = bits3 shl 13
                if (bits2 == 31) {
                    bits2 = 255
                    if (bits4 != 0) {
                        // A NaN gets float mantissa bit 22 set, so it stays a NaN.
                        bits4 = bits4 or 4194304
                    }
                } else {
                    // Moves the exponent bias from 15 to 127.
                    bits2 += 112
                }
            }
            // The sign moves from bit 15 to bit 31, and the exponent fills bits 23 to 30.
            return Float.fromBits(bits2 shl 23 or (bits shl 16) or bits4)
        }

        /** Converts a 32-bit float to the bits of an IEEE 754 half-precision value. */
        @JvmStatic
        fun floatToHalf(f: Float): Short {
            val i = f.toRawBits()
            val i2 = i ushr 31
            var shiftedExp = i ushr 23 and 255
            val mantissa = 8388607 and i
            var outExp = 31
            var outMantissa = 0
            val sval: Int
            if (shiftedExp == 255) {
                if (mantissa != 0) {
                    outMantissa = 512
                }
                sval = i2 shl 15 or (outExp shl 10) or outMantissa
            } else {
                // Moves the bias from 127 to 15. For example, 1.0f has exponent 127, which gives
                // 15 with mantissa 0, so the result is 0x3C00.
                shiftedExp -= 112
                if (shiftedExp >= 31) {
                    // Overflow saturates to infinity
                    sval = i2 shl 15 or (outExp shl 10) or outMantissa
                } else if (shiftedExp <= 0) {
                    if (shiftedExp >= -10) {
                        // Restores the implicit leading 1 and shifts it down. For example, 2^-15
                        // gives shifted 0x400000 and, after the shift by 13, mantissa 512 with
                        // exponent 0.
                        val shifted = (8388608 or mantissa) shr (1 - shiftedExp)
                        outExp = 0
                        outMantissa = (if (shifted and 4096 != 0) shifted + 8192 else shifted) shr 13
                    } else {
                        // Floats below 2^-25 become a signed zero.
                        outExp = 0
                    }
                    sval = i2 shl 15 or (outExp shl 10) or outMantissa
                } else {
                    outMantissa = mantissa shr 13
                    // When bit 12, the highest dropped bit, is set, 1 is added to the joined
                    // exponent and mantissa. A carry can therefore raise the exponent, up to
                    // infinity.
                    if (i and 4096 != 0) {
                        sval = ((shiftedExp shl 10) or outMantissa) + 1 or (i2 shl 15)
                    } else {
                        outExp = shiftedExp
                        sval = i2 shl 15 or (outExp shl 10) or outMantissa
                    }
                }
            }
            return sval.toShort()
        }
    }
}
