/*
 * Describes the date-of-birth field of the reset password form for the shared form item base. It
 * supplies test tags, a date field controller wrapping a date-of-birth validator, the title as the
 * base text, the hint as the label, and the DATE type.
 */
package login.resetpassword

import androidx.compose.runtime.Composable
import app.dropdown.model.DateFieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.locale3.ErrorMessageLocale
import ui.form.items.FormItemTestTags
import validation.DateOfBirthValidator

/**
 * The default controller is built from errorMessageLocale. A controller passed in explicitly
 * replaces it, and with it the date-of-birth validator.
 */
data class ResetPasswordDOBItem(
    val errorMessageLocale: ErrorMessageLocale,
    val dobHint: String,
    val title: String?,
    override val testTags: FormItemTestTags = FormItemTestTags("Reset_password_dateOfBirth_field", "Reset_password_dateOfBirth_helper_text"),
    override val controller: InputFieldState = DateFieldState(
        DateOfBirthValidator(
            messages = errorMessageLocale
        )
    )
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {
    @Composable
    override fun getLabel() = dobHint

    @Composable
    override fun getType() = BaseFormItemType.DATE
}
