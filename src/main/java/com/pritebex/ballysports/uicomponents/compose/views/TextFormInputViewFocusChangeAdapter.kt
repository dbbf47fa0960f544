package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.focus.FocusState

/**
 * Forwards each FocusState to block unchanged, once per invoke, with nothing added.
 */
internal class TextFormInputViewFocusChangeAdapter(val block: (FocusState) -> Unit) :
    (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        block(focus)
    }
}
