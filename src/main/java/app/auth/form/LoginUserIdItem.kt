/*
 * Describes the login user-id text field as a BaseFormItem whose default FieldState validates with
 * a PhoneNumberValidator built from phoneNumberRegex. The regex reaches validation only through
 * that default, so passing a custom controller leaves phoneNumberRegex unused by this class.
 */
package app.auth.form

import androidx.compose.runtime.Composable
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags
import validation.PhoneNumberValidator

/**
 *  Text input field for login, collecting user's mobile number or email
 */
data class LoginUserIdItem(
    val phoneNumberRegex: String,
    val title: String,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Login_mobile_email_textField",
        helperTestTag = "Login_mobile_email_helper_text"
    ),
    override val controller: InputFieldState = FieldState(PhoneNumberValidator(phoneNumberRegex)),
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {
    /**
     * Reports MOBILE_EMAIL for every instance.
     */
    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.MOBILE_EMAIL
}
