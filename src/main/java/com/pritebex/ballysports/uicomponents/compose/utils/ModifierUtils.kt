/*
 * Modifier extensions and window helpers for the design system: tab indicator placement and
 * styling, gradient and shadow drawing, row borders for stacked lists, click handling without
 * ripple or through debounceClickable, and system bar colouring. The drawing helpers paint through
 * drawBehind or background, so they sit beneath the element's own content, and gradientCard builds
 * on gradientBackground. SetStatusBarColor applies bar colours after each composition and leaves
 * them set. ModifierUtils.DisposableEffect instead restores the earlier colours when its caller
 * leaves composition. The ModifierUtils object wraps several extensions as plain functions that
 * take the modifier as their first argument.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import app.ui.inputs.LinearGradientBrush
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlin.math.cos
import kotlin.math.sin
import ui.tabs.TabPosition
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Helper extensions for Modifier configurations.
 */

fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed {
    // The indicator spans the full width and is pinned to the bottom start. It is then moved right
    // by the tab's left edge and sized to its width, both read as dp, so left 96 and width 120
    // place it from 96.dp to 216.dp.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = currentTabPosition.left.dp)
        .width(currentTabPosition.width.dp)
}

fun Modifier.tabIndicatorGradient(): Modifier {
    // Both gradient ends are drawn at 32% alpha under a 1dp white border at 20% alpha. The
    // background and border share one rounded shape, so their corners line up.
    return this
        .background(
            brush = LinearGradientBrush(
                listOf(
                    ColorPalette.tabIndicatorStart.copy(alpha = 0.32f),
                    ColorPalette.tabIndicatorEnd.copy(alpha = 0.32f)
                ),
                listOf(0.0f, 1.0f)
            ),
            shape = RoundedCornerShape(AppSpacing.medium)
        )
        .border(1.dp, Color.White.copy(alpha = 0.2f), shape = RoundedCornerShape(AppSpacing.medium))
}

/**
 * Draws the gradient card background.
 */
fun Modifier.gradientCard(): Modifier {
    val medium = AppSpacing.medium
    // Clipping comes first, so the gradient drawn further down the chain is cut to the rounded
    // corners. The border is then drawn over that gradient.
    return clip(shape = RoundedCornerShape(medium))
        .border(1.dp, color = ColorPalette.cardBorder ,
            RoundedCornerShape(medium)
        )
        .gradientBackground(listOf(Color.White, ColorPalette.cardGradientEnd), 274f)
}

fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier = this.then(
    Modifier.drawBehind {
        // Gradient axis runs through the center in the direction of the angle
        val radians = Math.toRadians(angle.toDouble())
        // The axis ends are the center plus or minus half the size along the angle, so they touch
        // the box edges at 0 and 90 degrees. On a 200×100 box, 0 degrees runs from (0, 50) to
        // (200, 50), left to right, and 90 degrees runs from (100, 0) to (100, 100), top to bottom
        // since y grows downward. At other angles, width and height scale the two components
        // separately.
        val halfX = cos(radians).toFloat() * size.width / 2f
        val halfY = sin(radians).toFloat() * size.height / 2f
        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = center - Offset(halfX, halfY),
                end = center + Offset(halfX, halfY),
            )
        )
    }
)

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // indication = null removes the ripple. The interaction source is remembered per element
    // inside composed, so it survives recomposition.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

/**
 * The inspector entries only label the modifier and its onClick for tooling. The click itself goes
 * through debounceClickable.
 */
fun Modifier.clickableOnce(onClick: () -> Unit) : Modifier = composed(
    inspectorInfo = {
        name = "clickableOnce"
        properties["onClick"] = onClick
    }
) {
    debounceClickable({
        onClick()
    })
}

fun Modifier.drawColoredShadow(color: Color): Modifier {
    val alpha = 0.5f
    val shadowRadius = 2.dp
    val offsetX = 0.dp
    val offsetY = 3.dp
    val borderRadius = 0.dp
    return drawBehind {
        // The paint's own colour is fully transparent, so the rectangle is invisible and only its
        // shadow layer shows. That shadow uses half the given colour's opacity, is blurred by
        // 2.dp, is shifted 3.dp down and has square corners since the radius is 0.
        val shadowColor = color.copy(alpha = alpha).toArgb()
        val transparentColor = color.copy(alpha = 0f).toArgb()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = transparentColor
            frameworkPaint.setShadowLayer(shadowRadius.toPx(), offsetX.toPx(), offsetY.toPx(), shadowColor)
            canvas.drawRoundRect(0f, 0f, size.width, size.height, borderRadius.toPx(), borderRadius.toPx(), paint)
        }
    }
}

@Composable
fun Modifier.drawRowBorder(index: Int, count: Int, color: Color): Modifier {
    // strokeWidth is 1 px and is used only for the inner lines. The first and last rows instead
    // get a 1.dp border in ColorPalette.rowBorder, not in the color argument.
    val strokeWidth = 1f
    val medium = AppSpacing.medium

    val first = index == 0
    val penult = index == count-2
    val last = index == count-1

    // first is tested before last, so a single row (count 1) gets only the rounded top. With count
    // 4, row 0 gets the top border, row 1 a bottom line, row 2 (penult) nothing and row 3 the
    // bottom border. With count 2, row 0 is both first and penult and takes the first branch.
    val shape = when {
        first -> RoundedCornerShape(
            topStart = medium,
            topEnd = medium,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        )
        last -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = medium,
            bottomStart = medium,
        )
        else -> null
    }
    shape?.let {
        return this.border(width = 1.dp, color = ColorPalette.rowBorder, shape = shape)
    } ?: run {
        // Keyed on strokeWidth, color and penult, the draw lambda is reused across recompositions
        // until one of them changes.
        return drawBehind(
            remember<DrawScope.() -> Unit>(strokeWidth, color , penult) {
                {
                    // The row above the last one leaves its bottom edge to the last row's border
                    if (!penult) {
                        val borderStroke = Stroke(width = strokeWidth)
                        drawLine(
                            color = color,
                            strokeWidth = borderStroke.width,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                        )
                    }
                }
            }
        )
    }
}

@Composable
fun SetStatusBarColor(
    requireActivity: FragmentActivity,
    statusColor: Color? = null,
    navigationBarColor: Color = Color.Black
) {
    val systemUiController = rememberSystemUiController()
    // BallyTheme wraps the effect so that LocalBallyColorsPalette supplies the default status
    // colour when statusColor is null.
    BallyTheme {
        val defaultStatusColor = LocalBallyColorsPalette.current.exceptionPalettes.appStatusBarException
        // SideEffect runs after every successful composition, so the colours are reapplied on each
        // recomposition and never restored here.
        SideEffect {
            // With decor fitting turned off, the window lays content out behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(
                requireActivity.window,
                false
            )

            val statusBarColor = statusColor ?: defaultStatusColor

            // darkIcons = false keeps the status bar icons light whatever colour is chosen.
            systemUiController.setStatusBarColor(
                color = statusBarColor,
                darkIcons = false
            )
            systemUiController.setNavigationBarColor(
                color = navigationBarColor
            )
        }
    }
}

/** The modifier, made clickable: the whole area runs [onClick] (checkbox rows, retry texts). */
fun Modifier.withClickAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Modifier helpers reached as ModifierUtils.x(modifier, ...). */
object ModifierUtils {
    /**
     * Colours the activity's status bar with [statusBarColor] and its navigation bar with
     * [navigationBarColor] while the calling screen is composed; leaving composition (or new colours)
     * puts back the colours the window had before.
     */
    @Composable
    fun DisposableEffect(activity: Activity, statusBarColor: Color, navigationBarColor: Color) {
        // Fully qualified because this method shares the name DisposableEffect. The keys restart
        // the effect whenever the activity or either colour changes.
        androidx.compose.runtime.DisposableEffect(activity, statusBarColor, navigationBarColor) {
            val window = activity.window
            @Suppress("DEPRECATION")
            val previousStatusBar = window.statusBarColor
            @Suppress("DEPRECATION")
            val previousNavigationBar = window.navigationBarColor
            @Suppress("DEPRECATION")
            window.statusBarColor = statusBarColor.toArgb()
            @Suppress("DEPRECATION")
            window.navigationBarColor = navigationBarColor.toArgb()
            // Restores the values read before this effect set its own. Leaving with black before
            // and red set brings back black. Switching from red to blue first disposes, going back
            // to black, then captures black again and sets blue.
            onDispose {
                @Suppress("DEPRECATION")
                window.statusBarColor = previousStatusBar
                @Suppress("DEPRECATION")
                window.navigationBarColor = previousNavigationBar
            }
        }
    }

    /** The modifier, made clickable with the default ripple. */
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** The modifier, clickable when [onClick] is given, else unchanged. */
    fun optionalClickableComposed(modifier: Modifier, onClick: (() -> Unit)?): Modifier =
        if (onClick != null) modifier.clickable(onClick = onClick) else modifier

    /** The modifier with a linear gradient of [colors] at [angle] degrees behind it (Modifier.gradientBackground). */
    fun gradientBackground(modifier: Modifier, colors: List<Color>, angle: Float): Modifier =
        modifier.gradientBackground(colors, angle)

    /** Same as [clickable]. */
    fun onClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
