/*
 * Forgot-password form with one email input, an optional error and a button.
 */
package app.auth.form2

import app.auth.form.EmailItem
import app.form.FormInputs
import app.form.errors.FormError
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import forms.ForgotPasswordButton

/**
 * By default, items holds one EMAIL item titled with emailFieldLabel. ForgotPasswordForm("Email")
 * gives an item titled "Email". If items is passed explicitly, the label is not used for any item.
 */
data class ForgotPasswordForm(
    val emailFieldLabel: String = "",
    override val items: Map<InputFieldType, BaseFormItem> = mapOf(
        InputFieldType.EMAIL to EmailItem(title = emailFieldLabel),
    ),
    val formError: FormError? = null,
    val forgotPasswordButton: ForgotPasswordButton = ForgotPasswordButton(),
): FormInputs(items) {

    override fun getInputs(): Map<InputFieldType, BaseFormItem> {
        return items
    }
}
