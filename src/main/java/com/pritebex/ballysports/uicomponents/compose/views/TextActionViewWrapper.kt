/*
 * Composable lambda that calls TextActionView again with the captured modifier, text, style and
 * click callback, in the same order that TextActionView takes them.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.Text
import graphics.TextStyle

internal class TextActionViewWrapper(
    val modifier: Modifier,
    val text: Text,
    val textStyle: TextStyle,
    val onClick: Function0<Unit>,
    val changed: Int,
    val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextActionView(modifier, text, textStyle, onClick)
    }
}
