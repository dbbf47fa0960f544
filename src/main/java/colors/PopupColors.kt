package colors

import androidx.compose.ui.graphics.Color

/**
 * Colours of the casino's popups: the card behind the daily free games popup.
 */
object PopupColors {
    val background: Color = Color.White
}
