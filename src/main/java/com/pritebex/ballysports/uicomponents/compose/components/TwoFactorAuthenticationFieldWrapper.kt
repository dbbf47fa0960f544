package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composer
import app.search.model.TextFormInputState

class TwoFactorAuthenticationFieldWrapper(
    private val modifier: TextFormInputState,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored. The captured flags are passed on with bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) {
        TextFieldUtils.twoFactorAuthenticationField(modifier, onCheckedChange, checked, composer, L1.d_2.y(changed or 1))
    }
}
