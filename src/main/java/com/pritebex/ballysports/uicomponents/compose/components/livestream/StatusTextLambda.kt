package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import X0.r_2
import L1.d_2
import o0.g_2

/**
 * Calls StatusText with the captured title, subtitle and style. Changed is forwarded with bit 0x1
 * set.
 */
private class StatusTextLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val style: r_2,
    private val changed: Int,
    private val defaults: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        StatusText(modifier, title, subtitle, style, composer, d_2.y(changed or 0x1), defaults)
    }
}
