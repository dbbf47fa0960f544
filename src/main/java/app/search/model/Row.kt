/*
 * A NavigationCommand style with no parameters. Its text style, border color, column width and
 * two-stop white gradient are all fixed in the init block, from ComposeTextStyles, Color.White and
 * AppSpacing. The overridden accessor methods hand back those stored values, and equals, hashCode
 * and toString use all four.
 */
package app.search.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import style.NavigationCommand

class Row : NavigationCommand() {

    /**
     * These are declared without initializers, and Kotlin requires the init block to assign each
     * one exactly once before any use.
     */
    val textStyle: TextStyle
    val borderColor: Color
    val columnWidth: Dp
    val gradientBackgroundColors: List<Any?>

    init {
        textStyle = ComposeTextStyles.listSubtitle
        // The border is white at 20% alpha.
        borderColor = Color.White.copy(alpha = 0.20f)
        // Read from AppSpacing at the moment the Row is built.
        columnWidth = AppSpacing.columnWidth
        // The gradient runs from 32% to 10% alpha of white. List equality is ordered, so
        // swapping the two stops makes Rows unequal.
        gradientBackgroundColors = listOf(
            Color.White.copy(alpha = 0.32f),
            Color.White.copy(alpha = 0.10f)
        )
    }

    // TextStyle
    override fun textStyle(): TextStyle = textStyle
    // Color
    override fun borderColor(): Color = borderColor
    // Dp
    override fun columnWidth(): Dp = columnWidth
    // List<Color>
    override fun gradientBackgroundColors(): List<Any?> = gradientBackgroundColors

    /**
     * Because every field is fixed, two Rows compare equal and share one hash whenever the shared
     * text style and spacing values are equal between constructions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Row) return false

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
        // The hash of the gradient list depends on the order of its stops, which matches the
        // ordered equality check above.
        result = 31 * result + gradientBackgroundColors.hashCode()

        return result
    }

    override fun toString(): String {
        return "Row(" +
                "textStyle=$textStyle, " +
                "borderColor=$borderColor, " +
                "columnWidth=$columnWidth, " +
                "gradientBackgroundColors=$gradientBackgroundColors" +
                ")"
    }


}
