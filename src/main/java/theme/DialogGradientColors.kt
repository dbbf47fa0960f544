package theme

import androidx.compose.ui.graphics.Color
import app.numeric.ColorDefaults
import app.typography.ColorPalette

/** The what's-new dialog's background: from the dialog white to the light alert grey (dark text stays readable). */
fun dialogGradientColors(): List<Color> = listOf(ColorPalette.dialogBackground, ColorDefaults.alertBackground)
