package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.d_2
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import runtime.ComposerApi
import runtime.ComposerCompanion

class ConfirmationDialogRelaunchContent(
    private val onRelaunch: ()->Unit
) :Function2<ComposerApi?, Int, Unit> {
    override fun invoke(composer: ComposerApi?, extra: Int) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((extra and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val textStyle = ComposeTextStyles.codeKeyword
            val textColor = ColorPalette.accent
            val composerImpl = composer as d_2
            // Remember the click callback, keyed on the relaunch handler
            composerImpl.W(-1273896895)
            val handlerChanged = composerImpl.h(onRelaunch)
            var callback: Any? = composerImpl.L()
            // A new wrapper is built only when onRelaunch changed or the slot holds
            // ComposerCompanion.empty. Otherwise the stored one is reused.
            if (handlerChanged || callback === ComposerCompanion.empty) {
                callback = ConfirmationDialogCallback(onRelaunch)
                composerImpl.i0(callback)
            }
            // Unchecked cast, which relies on the slot only ever holding the wrapper stored above.
            val onClick = callback as ()->Unit
            composerImpl.u(false)
            // The button uses the codeKeyword style and accent colour, unlike Cancel, which passes
            // defaults.
            TextButton("Relaunch Now", null, 0.0f, 0L, textColor, null, textStyle, null, false, false, false, false, false, onClick, composerImpl, 6, 0, 8110)
        }
    }
}
