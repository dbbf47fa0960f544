package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.items

import androidx.compose.runtime.MutableState

/**
 * Toggles the password visibility state, if there is one.
 */
class PasswordItemOnPasswordRightActionClick1(
    val visibilityState: MutableState<Boolean>?
) : () -> Unit {

    override operator fun invoke() {
        // With no state, the safe-call assignment does nothing. Otherwise the value flips, so true
        // becomes false.
        visibilityState?.value = visibilityState?.value?.not() ?: false
    }
}
