package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.Text
import graphics.TextStyle
import recompose.RecomposeFlags
import runtime.Composer

internal class TextActionViewWrapper(
    val modifier: Modifier,
    val text: Text,
    val textStyle: TextStyle,
    val onClick: Function0<Unit>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Lowest bit set on the stored flags. The composer's Int is ignored, and defaults are
        // passed through unchanged.
        val updatedChanged = RecomposeFlags.update(changed or 1)
        TextActionView(modifier, text, textStyle, onClick, composer, updatedChanged, defaults)
    }
}
