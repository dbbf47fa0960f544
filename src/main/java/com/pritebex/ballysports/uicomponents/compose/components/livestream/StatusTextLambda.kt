/*
 * Composable function object that renders StatusText with a captured modifier, title, subtitle and
 * text style.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

private class StatusTextLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val style: TextStyle,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // title and subtitle are both Strings, so this order decides which value StatusText
        // receives as its title.
        StatusText(modifier, title, subtitle, style)
    }
}
