package app.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Theme values fall back to fixed ones when the theme leaves them unset: a packed colour of 0
 * (transparent, the palettes' constructor default) or Color.Unspecified, a TextStyle that is null
 * or the empty default.
 */
fun Long.ifNull(fallback: Long): Color =
    Color((if (this == 0L || this == Color.Unspecified.value.toLong()) fallback else this).toULong())

fun ULong.ifNull(fallback: Long): Color = toLong().ifNull(fallback)

fun Color.ifNull(fallback: Long): Color = value.toLong().ifNull(fallback)

fun TextStyle?.orFallback(fallback: TextStyle): TextStyle =
    if (this == null || this == TextStyle.Default) fallback else this
