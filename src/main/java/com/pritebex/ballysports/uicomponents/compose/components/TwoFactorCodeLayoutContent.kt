package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composer
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import app.dropdown.model.FormState
import app.locale3.TwoFactorAuthLocale

class TwoFactorCodeLayoutContent(
    private val text: String,
    private val uiState: TextFieldUIState,
    private val enabled: Boolean,
    private val modifier: TwoFactorAuthLocale,
    private val state: FormState,
    private val onValueChange: (String) -> Unit,
    private val onFocusChanged: (String) -> Unit,
    private val onDone: () -> Unit,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Re-invokes twoFactorCodeLayout with the captured arguments. The force argument is ignored,
     * and changed gets bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) {
        TextFieldUtils.twoFactorCodeLayout(
            text, uiState, enabled, modifier, state, onValueChange, onFocusChanged, onDone, content,
            composer, L1.d_2.y(changed or 1), defaults
        )
    }
}
