/*
 * Click handler that empties the form item by calling clear on its controller.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input

internal class BaseFormItemTrailingIconCancel(val formItem: BaseFormItem) : () -> Unit {
    override fun invoke() {
        formItem.controller.clear()
    }
}
