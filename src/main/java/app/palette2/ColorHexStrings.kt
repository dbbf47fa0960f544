package app.palette2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A packed colour long as "#AARRGGBB", for the palettes' toString. */
internal fun Long.toColorHexString(): String = "#%08X".format(Color(toULong()).toArgb())
