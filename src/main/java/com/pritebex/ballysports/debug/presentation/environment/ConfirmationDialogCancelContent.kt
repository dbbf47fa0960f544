package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import runtime.ComposerApi
import runtime.ComposerCompanion

class ConfirmationDialogCancelContent(
    private val onCancel: ()->Unit
) :Function2<ComposerApi?, Int, Unit> {
    override fun invoke(composer: ComposerApi?, extra: Int) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((extra and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val composerImpl = composer as d_2
            // Remember the click callback, keyed on the cancel handler
            composerImpl.W(-1273896745)
            val handlerChanged = composerImpl.h(onCancel)
            var callback: Any? = composerImpl.L()
            // A wrapper is built only when onCancel changed or nothing is stored yet, so repeated
            // recompositions keep the same click object.
            if (handlerChanged || callback === ComposerCompanion.empty) {
                callback = ConfirmationDialogCallback(onCancel)
                composerImpl.i0(callback)
            }
            val onClick = callback as ()->Unit
            composerImpl.u(false)
            // No colour or style is passed here, unlike the relaunch button, and the last argument
            // is 8190 rather than 8110.
            TextButton("Cancel", null, 0.0f, 0L, 0L, null, null, null, false, false, false, false, false, onClick, composerImpl, 6, 0, 8190)
        }
    }
}
