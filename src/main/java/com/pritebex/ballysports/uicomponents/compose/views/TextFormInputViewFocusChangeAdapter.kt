package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.focus.n_2

/**
 * Forwards each n_2 to block unchanged, once per invoke, with nothing added.
 */
internal class TextFormInputViewFocusChangeAdapter(val block: (n_2) -> Unit) :
    (n_2) -> Unit {
    override fun invoke(focus: n_2) {
        block(focus)
    }
}
