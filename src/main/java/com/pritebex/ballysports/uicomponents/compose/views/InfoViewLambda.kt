package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class InfoViewLambda(
    private val modifier: Modifier,
    private val iconRes: Int,
    private val text: String,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Colors are passed as raw Long values. Composer and the mask follow textColor, and defaults
     * comes last. changed or 1 maps 0 to 1.
     */
    override fun invoke(composer: Composer, p2: Int) = InfoView(
        modifier, iconRes, text, backgroundColor, textColor, composer, d_2.y(changed or 1), defaults
    )
}
