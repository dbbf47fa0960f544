/*
 * Flips the form item's Boolean visibility state, e.g. true becomes false; when getVisibilityState
 * returns null nothing changes.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input

internal class BaseFormItemToggleVisibility(val formItem: BaseFormItem) : () -> Unit {
    override fun invoke() {
        val current = formItem.getVisibilityState()
        if (current != null) {
            val value = current.value
            formItem.getVisibilityState()?.value = !value
        }
    }
}
