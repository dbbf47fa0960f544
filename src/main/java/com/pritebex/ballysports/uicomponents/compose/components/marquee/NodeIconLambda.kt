package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle

/**
 * Calls NodeIcon again with the captured arguments (a null modifier is the default one).
 */
internal class NodeIconLambda(
    private val modifier: Modifier?,
    private val style: MarqueeStyle,
    private val changed: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NodeIcon(
            modifier = modifier ?: Modifier,
            style = style
        )
    }
}
