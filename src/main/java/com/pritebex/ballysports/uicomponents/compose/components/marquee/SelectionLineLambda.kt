package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.ui.Modifier
import composition.Composer
import recomposition.ChangedFlags

/**
 * Calls SelectionLine again with the captured modifier and color. changed gets bit 1 set before
 * ChangedFlags.update, and the incoming Int is ignored.
 */
internal class SelectionLineLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        val changedArg = ChangedFlags.update(changed or 1)
        SelectionLine(
            modifier = modifier,
            color = color,
            composer = composer,
            changed = changedArg,
            defaultFlags = defaultFlags
        )
    }
}
