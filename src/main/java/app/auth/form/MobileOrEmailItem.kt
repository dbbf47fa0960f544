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
 * Login field that takes a mobile number or email. The default controller is built from the
 * earlier parameters, so it validates with phoneNumberRegex; passing a controller replaces that
 * validator.
 */
internal data class MobileOrEmailItem(
    private val errorMessageLocale: ErrorMessageLocale,
    private val phoneNumberRegex: String,
    private val title: String,
    private val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Login_mobile_email_textField",
        helperTag = "Login_mobile_email_helper_text"
    ),
    private val controller: InputFieldState = FieldState(
        validator = LocalizedPhoneNumberValidator(
            errorMessage = errorMessageLocale,
            regex = phoneNumberRegex
        )
    )
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {

    /**
     * Same object handed to the superclass, so both read one field state.
     */
    override fun getController(): InputFieldState = controller

    override fun getTestTags(): FormItemTestTags = testTags

    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.MOBILE_EMAIL

    override fun getText(): String = title

}
