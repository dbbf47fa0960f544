package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.focus.FocusState

/**
 * Discards each FocusState it receives. One shared instance serves every use.
 */
internal object TextFormInputViewEmptyFocusChange : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
    }
}
