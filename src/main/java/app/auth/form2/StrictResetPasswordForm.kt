/*
 * Holds the reset-password form fields and builds the API request from them. The date of birth,
 * typed as eight digits in month-day-year order, is reordered to year-month-day. Zip code and
 * password are passed through as read.
 */
package app.auth.form2

import app.form.errors.FormError
import com.pritebex.ballysports.auth.data.models.api.request.resetpassword.ResetPasswordRequest
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import forms.ResetPasswordButton

data class StrictResetPasswordForm(
    override val items: Map<InputFieldType, BaseFormItem>,
    override val formError: FormError?,
    override val resetPasswordButton: ResetPasswordButton
) : ResetPasswordFormBase(items, resetPasswordButton) {
    override fun getInputs(): Map<InputFieldType, BaseFormItem> = items


    override fun buildResetPasswordRequest(token: String): ResetPasswordRequest {
        val dob = getFieldValue(InputFieldType.DATE_OF_BIRTH)
        // Only a value of exactly eight characters is reformatted, so 07041990 becomes 1990-07-04;
        // any other length, or null, sends no date of birth.
        val formatedDob = if (dob?.length == 8) {
            val month = dob.substring(0, 2)
            val day = dob.substring(2, 4)
            val year = dob.substring(4, 8)
            "$year-$month-$day"
        } else {
            null
        }
        val zipCode =  getFieldValue(InputFieldType.ADDRESS_ZIP_CODE)
        val password = getFieldValue(InputFieldType.PASSWORD)
        return ResetPasswordRequest(139, token = token, dob = formatedDob, postalcode = zipCode, newPassword = password)
    }
}
