package app.palette2

import androidx.compose.ui.graphics.Color

/** The packed colour as a Compose Color, with [ColorOpacity.opacity] as its alpha. */
fun ColorOpacity.toColor(): Color = Color(color.toULong()).copy(alpha = opacity)
