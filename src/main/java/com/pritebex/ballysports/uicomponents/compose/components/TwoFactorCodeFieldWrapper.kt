package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composer
import app.dropdown.model.FormState
import app.locale3.TwoFactorAuthLocale

class TwoFactorCodeFieldWrapper(
    private val modifier: TwoFactorAuthLocale,
    private val state: FormState,
    private val onValueChange: (String) -> Unit,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored. The captured flags get bit 0 set, and defaults is passed
     * through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        TextFieldUtils.twoFactorCodeField(modifier, state, onValueChange, content, composer, L1.d_2.y(changed or 1), defaults)
    }
}
