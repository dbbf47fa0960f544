package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import runtime.ComposerApi

/**
 * Stateless singleton for the dialog message. It captures nothing, so one shared instance is
 * reused wherever it appears.
 */
object ConfirmationDialogLambda2 : Function2<ComposerApi?, Int, Unit> {
    override fun invoke(composer: ComposerApi?, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            ComposeTextUtils.textDefault("This will re-launch the application", null, 0L, 0, 0, false, 0, null, composer, 6, 254)
        }
    }
}
