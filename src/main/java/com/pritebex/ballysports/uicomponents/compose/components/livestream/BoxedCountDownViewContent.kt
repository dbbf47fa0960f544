/*
 * Composable lambda object that draws BoxedCountDownView from the stored modifier and the four
 * countdown strings each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class BoxedCountDownViewContent(
    val modifier: Modifier,
    val height: Float,
    val days: String,
    val hours: String,
    val minutes: String,
    val seconds: String,
    val changed: Int,
    val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BoxedCountDownView(
            modifier,
            Dp(height),
            days,
            hours,
            minutes,
            seconds,
        )
    }
}
