/*
 * Stateless zero-argument action; invoking it has no effect at all.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input

internal object BaseFormItemImeSendAction : () -> Unit {
    override fun invoke() {}
}
