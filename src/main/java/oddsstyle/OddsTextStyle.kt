package oddsstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles

/** How an odds text is drawn: its text style and colour (Unspecified keeps the style's colour). */
data class OddsTextStyle(
    val textStyle: TextStyle = ComposeTextStyles.bodyBold,
    val color: Color = Color.Unspecified,
)
