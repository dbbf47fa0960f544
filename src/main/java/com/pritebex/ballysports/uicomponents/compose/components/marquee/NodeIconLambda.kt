package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import composition.Composer
import recomposition.ChangedFlags

/**
 * Calls NodeIcon again with the captured arguments. The incoming Int is ignored, and changed gets
 * bit 1 set before ChangedFlags.update.
 */
internal class NodeIconLambda(
    private val modifier: Modifier?,
    private val style: MarqueeStyle,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        val changedArg = ChangedFlags.update(changed or 1)
        NodeIcon(
            modifier = modifier,
            style = style,
            composer = composer,
            changed = changedArg,
            defaultFlags = defaultFlags
        )
    }
}
