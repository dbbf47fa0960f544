package app.unit

import androidx.compose.ui.unit.Dp

/** Dp values held as plain floats (in Java classes): compared and printed the way Dp does it. */
object FloatEquality {
    /** Equal as Dp values: the same float (so NaN equals NaN, and 0.0 differs from -0.0). */
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0

    /** The value as Dp prints it, e.g. "12.0.dp" (or "Dp.Unspecified"). */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    /** Same as [format]. */
    @JvmStatic
    fun describe(value: Float): String = format(value)
}
