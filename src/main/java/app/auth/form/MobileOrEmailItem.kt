/*
 * Defines a login form input item of type MOBILE_EMAIL whose text is the given title. Unless a
 * controller is supplied, it builds a FieldState validated by LocalizedPhoneNumberValidator, which
 * combines phoneNumberRegex with the errorMessageLocale messages. Default test tags identify the
 * field and its helper text.
 */
package app.auth.form

import androidx.compose.runtime.Composable
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import app.locale3.ErrorMessageLocale
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags
import validation.LocalizedPhoneNumberValidator

/**
 * errorMessageLocale and phoneNumberRegex are read only by the default controller, so passing a
 * controller leaves them unused.
 */
internal data class MobileOrEmailItem(
    private val errorMessageLocale: ErrorMessageLocale,
    private val phoneNumberRegex: String,
    private val title: String,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Login_mobile_email_textField",
        helperTestTag = "Login_mobile_email_helper_text"
    ),
    override val controller: InputFieldState = FieldState(
        validator = LocalizedPhoneNumberValidator(
            messages = errorMessageLocale,
            phonePattern = phoneNumberRegex
        )
    )
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {

    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.MOBILE_EMAIL

    override fun getText(): String = title

}
