package app.numeric

import androidx.compose.ui.graphics.Color
import colorspec.ColorSpec
import ui.ColorCompanion

/**
 * A colour boxed as its packed long (the bits of a Compose Color), for code that keeps colours as
 * longs; the companion holds the shared colour constants. [toColor] gives the Compose Color.
 */
class ColorDefaults(@JvmField val value: Long) {
    fun toColor(): Color = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorDefaults && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = describe(value)

    companion object : ColorCompanion {
        operator fun invoke(color: Color): ColorDefaults = ColorDefaults(color.value.toLong())

        /** Color.Unspecified and Color.Transparent as packed longs. */
        const val UNSPECIFIED: Long = 16L
        const val transparent: Long = 0L
        const val ColorTransparent: Long = transparent
        const val DEFAULT: Long = UNSPECIFIED
        const val neutral: Long = UNSPECIFIED
        const val defaultColor: ULong = 16uL
        const val fallback: ULong = 16uL
        const val Unspecified: ULong = 16uL

        @JvmField val spec: ColorSpec = ColorSpec()
        @JvmField val colorSpec: ColorSpec = spec

        // Packed sRGB longs: the ARGB int in the high 32 bits.
        const val black: Long = 0xFF000000L shl 32
        const val white: Long = 0xFFFFFFFFL shl 32
        const val artworkOverlay: Long = black
        const val currencyColor: Long = 0xFF200833L shl 32
        const val baseColor: Long = white
        const val sheetColor: Long = white
        const val secondary: Long = 0xFF736A90L shl 32

        val foreground: Color = Color(0xFF200833)
        val textColour: Color = Color(0xFF200833)
        val itemColor: Color = Color(0xFF736A90)
        val outline: Color = Color(0xFFC1BDD0)
        val onSurface: Color = Color(0xFF200833)
        val iconTint: Color = Color(0xFF200833)
        val alertBackground: Color = Color(0xFFF3F2F0)
        val StatusBarBackground: Color = Color(0xFF200833)
        val APP_CONTENT_BACKGROUND: Color = Color(0xFFF2F0F3)

        /** The colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** "Color(r, g, b, a, space)" text of a packed colour, as Compose prints a Color. */
        @JvmStatic
        fun describe(value: Long): String = Color(value.toULong()).toString()
    }
}
