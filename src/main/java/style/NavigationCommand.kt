package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** How quick links are laid out (a Grid or a Row) and the styles each layout draws them with. */
abstract class NavigationCommand {
    abstract fun textStyle(): TextStyle
    abstract fun borderColor(): Color
    abstract fun columnWidth(): Dp
    abstract fun gradientBackgroundColors(): List<Any?>
}
