/*
 * Wraps one DisplayText call as a composable function object. The modifier, text, style and colour
 * are fixed when it is built and passed unchanged to DisplayText on every invocation.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class DisplayTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val style: TextStyle,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        DisplayText(modifier, text, style, color)
    }

}
