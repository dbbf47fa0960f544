@file:JvmName("TextStyleFactories")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Java entry points for Compose's TextStyle and resource Font, whose parameters are value classes (Color,
 * TextUnit, FontStyle) that Java cannot pass. Each takes the arguments its Java caller passes, in the same
 * order: colours and sizes packed as Java sees them (TextUnitKt.getSp gives a packed long), and `defaults`,
 * the Kotlin default-argument mask of the call (bit n set: parameter n of TextStyle(...) left at its default).
 */

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, baselineShift, lineHeight); the rest at defaults. */
fun textStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, baselineShift: Float, lineHeight: Long, defaults: Int,
): TextStyle {
    fun given(param: Int) = defaults and (1 shl param) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontFamily = if (given(5)) fontFamily else null,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (given(8)) BaselineShift(baselineShift) else null,
        lineHeight = if (given(17)) textUnit(lineHeight) else TextUnit.Unspecified,
    )
}

/** A bundled font resource at the default weight and style. */
fun font(resId: Int): Font = Font(resId)

/** A TextUnit from its packed form: the unit type in the high word (1 = sp, 2 = em), the value's float bits below. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}
