/*
 * A NavigationCommand style whose text style comes from the constructor and defaults to
 * ComposeTextStyles.chipLabelSelected. Border color, column width and gradient colors are fixed at
 * construction, from ColorPalette and an 85 dp width. The overridden accessor methods return those
 * stored values, and equality, hashing and text form cover all four.
 */
package app.search.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import style.NavigationCommand

class Grid(
    val textStyle: TextStyle = ComposeTextStyles.chipLabelSelected,
) : NavigationCommand() {

    /**
     * Read once, when each instance is built, so every Grid keeps the palette value it saw at its
     * own creation.
     */
    val borderColor: Color = ColorPalette.borderColor
    val columnWidth: Dp = 85.dp

    val gradientBackgroundColors: List<Any?> = ColorPalette.gradientBackgroundColors()

    // TextStyle
    override fun textStyle(): TextStyle = textStyle
    // Color
    override fun borderColor(): Color = borderColor
    // Dp
    override fun columnWidth(): Dp = columnWidth
    // List<Color>
    override fun gradientBackgroundColors(): List<Any?> = gradientBackgroundColors


    /**
     * Since only textStyle is a constructor parameter, two Grids with equal text styles differ
     * only when the palette values they captured differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Grid) return false

        if (textStyle != other.textStyle) return false
        if (borderColor != other.borderColor) return false
        if (columnWidth != other.columnWidth) return false
        if (gradientBackgroundColors != other.gradientBackgroundColors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + columnWidth.hashCode()
        result = 31 * result + gradientBackgroundColors.hashCode()

        return result
    }

    override fun toString(): String {
        return "Grid(" +
                "textStyle=$textStyle, " +
                "borderColor=$borderColor, " +
                "columnWidth=$columnWidth, " +
                "gradientBackgroundColors=$gradientBackgroundColors" +
                ")"
    }


}
