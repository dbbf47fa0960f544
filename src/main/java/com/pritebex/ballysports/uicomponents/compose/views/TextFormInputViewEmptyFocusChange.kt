package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.focus.n_2

/**
 * Discards each n_2 it receives. One shared instance serves every use.
 */
internal object TextFormInputViewEmptyFocusChange : (n_2) -> Unit {
    override fun invoke(focus: n_2) {
    }
}
