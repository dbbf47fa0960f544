package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import app.typography.ColorPalette

/**
 * The status bar's colour while the full-screen overlay (OverlayBox: darkBackground at 70%) covers
 * the screen: the overlay's scrim laid over the usual status bar colour.
 */
val OverlayStatusBarColor: Color = ColorPalette.darkBackground.copy(alpha = 0.7f).compositeOver(ColorPalette.statusBar)
