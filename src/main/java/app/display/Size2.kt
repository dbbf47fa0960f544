/*
 * Pairs a width and a height, each a Scale, into one size value.
 */
package app.display

import app.dimension.Scale

data class Size2(val width: Scale, val height: Scale) {

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * Exposes the constant as a static Java field.
         */
        @JvmField
        val UNSPECIFIED = Size2(SizeDefaults, SizeDefaults)
    }
}
