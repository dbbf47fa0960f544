/*
 * Holds every HtmlText argument so the composable can be called again with identical inputs.
 * Arguments are passed by position, so the order in the call must match HtmlText's parameters.
 */
package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.ui.text.SpanStyle as r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Runs HtmlText again with the captured arguments when its scope recomposes.
private class HtmlTextRestart(
    private val modifier: Modifier,
    private val style: TextStyle,
    private val imageSize: Dp,
    private val color: r_2,
    private val html: String,
    private val fallbackText: String,
    private val onLinkClick: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // html and fallbackText are both Strings, so swapping them would still compile but would
        // show the wrong text.
        HtmlText(
            modifier,
            style,
            imageSize,
            color,
            html,
            fallbackText,
            onLinkClick
        )
    }
}
