package preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle

/** The themed colour, or [preview] while drawn in a preview (inspection mode), where no theme is set. */
@Composable
fun Color.colorOrPreview(preview: Color): Color = if (LocalInspectionMode.current) preview else this

/** The themed style, or [preview] while drawn in a preview (inspection mode). */
@Composable
fun TextStyle.styleOrPreview(preview: TextStyle): TextStyle = if (LocalInspectionMode.current) preview else this

/** Marquee button label style in previews: the action (button label) style. */
val previewButtonTextStyle: TextStyle = app.typography.ComposeTextStyles.action

/** Primary marquee button label colour in previews: the button content colour. */
val previewPrimaryButtonTextColor: Color = app.typography.ColorPalette.buttonContent

/** Alternate marquee button label colour in previews: the button colour (dark on light). */
val previewAlternateButtonTextColor: Color = app.typography.ColorPalette.buttonColor
