/*
 * Keyboard action handler that ignores its KeyboardActionScope and forwards every IME action to
 * the form item's onImeAction.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input

import androidx.compose.foundation.text.KeyboardActionScope

internal class BaseFormItemKeyboardActions(val formItem: BaseFormItem) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        formItem.onImeAction()
    }
}
