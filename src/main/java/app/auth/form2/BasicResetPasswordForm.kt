/*
 * Reset-password form held as plain data: items, optional error and button. The inherited
 * buildResetPasswordRequest reads the PASSWORD entry from items.
 */
package app.auth.form2

import app.form.errors.FormError
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import forms.ResetPasswordButton

data class BasicResetPasswordForm(
    override val items: Map<InputFieldType, BaseFormItem>,
    override val formError: FormError?,
    override val resetPasswordButton: ResetPasswordButton,
) : ResetPasswordFormBase(items, resetPasswordButton) {
    override fun getInputs(): Map<InputFieldType, BaseFormItem> {
        return items
    }
}
