package colorspec

import androidx.compose.ui.graphics.Color

/**
 * Colour helpers on packed colour longs (the ULong bits of a Compose Color, held as Long), reached
 * through ColorDefaults.spec.
 */
open class ColorSpec {
    /** Parses "#RRGGBB" (opaque) or "#AARRGGBB" into a packed sRGB colour long. */
    fun parseHexColor(hex: String): Long = Color(android.graphics.Color.parseColor(hex)).value.toLong()
}
