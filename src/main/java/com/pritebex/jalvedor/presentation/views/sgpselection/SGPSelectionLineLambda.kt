package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.Modifier
import composer.Composer
import recompose.ComposerUtils

/**
 * Re-runs SGPSelectionLine with the captured arguments.
 */
internal class SGPSelectionLineLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        SGPSelectionComposablesKt.SGPSelectionLine(
            this.modifier,
            composer,
            ComposerUtils.updateChangedFlags(this.changed or 1),
            this.defaultFlags
        )
    }
}
