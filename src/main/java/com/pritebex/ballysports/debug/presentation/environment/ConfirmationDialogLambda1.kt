package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import runtime.ComposerApi

/**
 * Stateless singleton for the dialog title. The body reads no fields, so one shared instance
 * serves every call.
 */
object ConfirmationDialogLambda1 : Function2<ComposerApi?, Int, Unit> {
    override fun invoke(composer: ComposerApi?, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            ComposeTextUtils.textDefault("Save Settings?", null, 0L, 0, 0, false, 0, null, composer, 6, 254)
        }
    }
}
