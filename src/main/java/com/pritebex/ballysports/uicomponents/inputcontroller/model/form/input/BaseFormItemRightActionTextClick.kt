/*
 * Stateless click handler with no arguments; invoking it has no effect.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input

internal object BaseFormItemRightActionTextClick : () -> Unit {
    override fun invoke() {}
}
