/*
 * Base for password-reset forms. Subclasses supply the inputs, error and button, and the shared
 * method builds the request from the PASSWORD input.
 */
package app.auth.form2

import app.form.FormInputs
import app.form.errors.FormError
import com.pritebex.ballysports.auth.data.models.api.request.resetpassword.ResetPasswordRequest
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import forms.ResetPasswordButton

/**
 * Because the class is sealed, it can be extended only within its own package and module, as
 * BasicResetPasswordForm is.
 */
sealed class ResetPasswordFormBase(
    override val items: Map<InputFieldType, BaseFormItem>,
    resetPasswordButton: ResetPasswordButton
): FormInputs(items) {

    abstract val formError: FormError?

    abstract val resetPasswordButton: ResetPasswordButton

    /**
     * pull out the password from the items and build the request with the given token
     */
    open fun buildResetPasswordRequest(token: String): ResetPasswordRequest {
        // The token is passed through as given. brand is the same literal that LoginForm sends.
        return ResetPasswordRequest(
            brand = 139,
            token = token,
            newPassword = getFieldValue(InputFieldType.PASSWORD)
        )
    }
}
