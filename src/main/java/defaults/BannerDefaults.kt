package defaults

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

// Static colours and styles the banners fall back to in previews (preview.colorOrPreview / styleOrPreview).

object ActionTextStyles {
    val action: TextStyle = ComposeTextStyles.action
}

/** The outlined (bespoke) banner. */
object BespokeColors {
    val border: Color = ColorPalette.border
    val text: Color = ColorPalette.textPrimary
    val link: Color = ColorPalette.link
}

/** The filled (Kambi) banner. */
object KambiColors {
    val background: Color = ColorPalette.darkBackground
    val divider: Color = ColorPalette.divider
    val content: Color = Color.White
}

object ButtonColors {
    val content: Color = ColorPalette.buttonContent
}
