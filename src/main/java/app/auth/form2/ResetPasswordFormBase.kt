package app.auth.form2

import app.form.FormInputs
import app.form.errors.FormError
import com.pritebex.ballysports.auth.data.models.api.request.resetpassword.ResetPasswordRequest
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

sealed class ResetPasswordFormBase(
    open val items: Map<InputFieldType, BaseFormItem>,
    resetPasswordButton: AppLocale
): FormInputs(items) {

    /**
     * Each concrete form supplies its own error state.
     */
    abstract val formError: FormError?

    abstract val resetPasswordButton: AppLocale

    /**
     * pull out the password from the items and build the request with the given token
     */
    fun buildResetPasswordRequest(token: String): ResetPasswordRequest {
        // Jurisdiction is fixed at 139, the same value LoginForm sends. The password is whatever
        // getFieldValue returns for the PASSWORD item.
        return ResetPasswordRequest(
            jurisdiction = 139,
            secretToken = token,
            password = getFieldValue(InputFieldType.PASSWORD)
        )
    }
}
