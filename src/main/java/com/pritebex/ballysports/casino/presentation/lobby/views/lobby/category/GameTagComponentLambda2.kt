package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import helpers.ComposerUtils
import app.casino.presentation.PresentationGameTag

// Restarts GameTagComponent with the captured arguments on recomposition.
internal class GameTagComponentLambda2(
    private val tag: PresentationGameTag,
    private val modifier: Modifier,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used. The flags captured at creation are passed on
        // with the lowest bit set.
        GameTagComponent(
            tag,
            modifier,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1)
        )
    }
}
