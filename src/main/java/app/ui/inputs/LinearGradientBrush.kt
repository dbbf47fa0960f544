/*
 * Paints a linear gradient at a fixed 315° angle sized to the drawn box. createShader projects the
 * box's diagonal onto the gradient direction to get a half-length, then places both endpoints
 * symmetrically about the center. The colors and optional stops pass straight to
 * LinearGradientShader.
 */
package app.ui.inputs

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import app.compose.helpers.ComposeHelpers as HashUtils
import androidx.compose.ui.geometry.center
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class LinearGradientBrush(
    private val colors: List<Color>, private val stops: List<Float>?
) : ShaderBrush() {
    private val tileMode: TileMode = TileMode.Clamp
    /**
     * Normalizes the fixed angle into the range 0 to 360, so 315 stays 315 and the 270–360 branch
     * below is the one taken.
     */
    val angle: Float = (315f % 360f + 360f) % 360f
    val angleRadians = Math.toRadians(angle.toDouble()).toFloat()
    override fun createShader(size: Size): Shader {
        val ax = size.width
        val ay = size.height
        val width = ax
        val height = ay

        val diagonal = sqrt(width.pow(2) + height.pow(2))
        val angle = acos(width / diagonal)
        val angle2: Float = when {
            this.angle > 90f && this.angle < 180f -> Math.PI.toFloat() - angleRadians - angle
            this.angle > 270f && this.angle < 360f -> Math.PI.toFloat() - angleRadians - angle
            else -> angleRadians - angle
        }
        // Half the gradient length, projected from the center along the angle
        val length = abs(cos(angle2) * diagonal) / 2
        // For a 100×100 box: diagonal ≈ 141.42, its angle π/4, angle2 = π − 5.498 − 0.785 ≈ −π, so
        // length ≈ 70.71, giving offsetX = 50 and offsetY = −50.
        val offsetX = length * cos(angleRadians)
        val offsetY = length * sin(angleRadians)

        val centerFloat = size.center
        // The y offset is negated because screen y grows downward; in the 100×100 case p0 = (0, 0)
        // and p1 = (100, 100), a top-left to bottom-right gradient.
        val p0 = centerFloat + Offset(-offsetX, offsetY)
        val p1 = centerFloat + Offset(offsetX, -offsetY)
        val (roundedP0, roundedP1) = p0 to p1
        return LinearGradientShader(
            roundedP0,
            roundedP1,
            colors,
            stops,
            tileMode
        )
    }

    /**
     * Compares the same four properties that hashCode combines and toString prints.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientBrush) return false

        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (angle != other.angle) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = HashUtils.combineHash(angle, 31 * result, 31)
        result += tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinearGradient(colors=$colors, stops=$stops, angle=$angle, tileMode=$tileMode)"
    }
}
