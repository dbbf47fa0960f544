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
