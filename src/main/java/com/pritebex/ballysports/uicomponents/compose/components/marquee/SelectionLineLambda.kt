/*
 * Holds a modifier and color and replays the coupon SelectionLine composable with them when
 * invoked as a no-argument composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.uicomponents.compose.views.coupon.SelectionLine

/**
 * Calls SelectionLine again with the captured modifier and color.
 */
internal class SelectionLineLambda(
    private val modifier: Modifier,
    private val color: Color,
    private val changed: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Named arguments keep modifier and color matched to SelectionLine's parameters.
        SelectionLine(
            modifier = modifier,
            color = color
        )
    }
}
