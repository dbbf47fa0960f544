/*
 * Composable lambda that holds every argument for CommonLayout and calls it when invoked, so the
 * Switch to Spanish content can be drawn again with the same colour, icon, texts, spacing, click
 * actions and enabled flag.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class SwitchToSpanishCommonLayoutContent(
    val color: Color,
    val icon: @Composable () -> Unit,
    val title: String,
    val message: String,
    val spacing: Dp,
    val primaryText: String,
    val onPrimaryClick: Function0<Unit>,
    val secondaryText: String,
    val onSecondaryClick: Function0<Unit>,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All ten captured arguments are forwarded in the same order.
        CommonLayout(
            color, icon, title, message, spacing, primaryText, onPrimaryClick,
            secondaryText, onSecondaryClick, enabled
        )
    }
}
