/*
 * Holds the app's palette as Long values in Compose's packed colour format. Each hex string goes
 * through parseHexColor at the end of the object, which has android.graphics.Color parse it to an
 * ARGB Int, wraps that in a Compose Color and keeps its raw value bits. Compose Color instances
 * and ColorDefaults gradient lists are then built from those Longs. AppTypography reads
 * darkPurple, mutedPurple and offWhite from here to colour its text.
 */
package app.device

import android.graphics.Color
import app.numeric.ColorDefaults
import colorspec.ColorSpec

object AppColors {

    @JvmField val darkPurple = ColorDefaults.spec.parseHexColor("#200833")
    @JvmField val mutedPurple = ColorDefaults.spec.parseHexColor("#736A90")
    val lightGray = ColorDefaults.spec.parseHexColor("#C1BDD0")
    val offWhite = ColorDefaults.spec.parseHexColor("#F2F0F3")
    @JvmField val white = ColorDefaults.white
    val red = ColorDefaults.spec.parseHexColor("#EC0000")
    val ivory = ColorDefaults.spec.parseHexColor("#F3F2F0")
    @JvmField val secondary = ColorDefaults.secondary

    private val paleGray = ColorDefaults.spec.parseHexColor("#e5e5e5")

    val charcoal = ColorDefaults.spec.parseHexColor("#171E20")

    /*
     * Compose colours of the casino lobby's search and game finder: icons, cards, titles and actions.
     */
    val iconTint = androidx.compose.ui.graphics.Color(darkPurple.toULong())
    val cardBackground = androidx.compose.ui.graphics.Color(offWhite.toULong())
    val titleColor = androidx.compose.ui.graphics.Color(white.toULong())
    val actionText = androidx.compose.ui.graphics.Color(darkPurple.toULong())

    /**
     * The outline of the casino's bordered buttons: the light grey of the palette.
     */
    val border = lightGray
    val lightGradient = listOf(
        ColorDefaults(ColorDefaults.spec.parseHexColor("#BFBFCB")),
        ColorDefaults(ColorDefaults.spec.parseHexColor("#1B052B"))

    )
    val errorGradient =listOf(
        ColorDefaults(ColorDefaults.spec.parseHexColor("#FFF46767")),
        ColorDefaults(ColorDefaults.spec.parseHexColor("#FFF03C3C"))
    )
    val darkGradient =listOf(
        ColorDefaults(ColorDefaults.spec.parseHexColor("#BFBFCB")),
        ColorDefaults(ColorDefaults.spec.parseHexColor("#1B052B"))
    )
    /**
     * Parses the same string as darkPurple, so the two hold equal values.
     */
    val onDarkPurple = ColorDefaults.spec.parseHexColor("#200833")
    private val glassOverlay = ColorDefaults.withAlpha(ColorDefaults.black, 0.8f)

    val cyan = ColorDefaults.spec.parseHexColor("#93ECFF")
    /**
     * Compose's Color(Long) reads the low 32 bits as ARGB, and .value gives the same packed form
     * that parseHexColor returns.
     */
    val overlay = androidx.compose.ui.graphics.Color(0xFFFFA0A0).value.toLong()
    /**
     * Eight-digit strings are read as #AARRGGBB, so each stop carries its own alpha byte.
     */
    val glassGradient =listOf(
        ColorDefaults(ColorDefaults.spec.parseHexColor("#52FFFFFF")),
        ColorDefaults(ColorDefaults.spec.parseHexColor("#1AFFFFFF"))
    )

    /**
     * Color.parseColor accepts #RRGGBB and #AARRGGBB and throws IllegalArgumentException on
     * anything else, so a bad literal fails as soon as this object is first initialised.
     */
    fun ColorSpec.parseHexColor(hexValue: String): Long =
            androidx.compose.ui.graphics.Color(Color.parseColor(hexValue)).value.toLong()
}
