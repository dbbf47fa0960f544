/*
 * Declares the SSN item of the security registration form, whose default state is a
 * MultipleInputController built from a FourDigitValidator, a SingleDigitValidator and the integer
 * 4.
 */
package app.registration.items

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags
import app.forms.InputFieldState
import validation.FourDigitValidator
import validation.SingleDigitValidator

/**
 * Defaults apply only when an argument is omitted; a replacement controller must still be an
 * InputFieldState, and data-class equality compares all three properties.
 */
data class SecurityRegistrationSSNItem(
    @StringRes val titleResId: Int = R.string.ssn,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Security_SSN_layout",
        "Registration_Security_SSN_helper_text"
    ),
    override val controller: InputFieldState = MultipleInputController(
        FourDigitValidator(),
        SingleDigitValidator(),
        4
    ),
) : BaseFormItem(
    titleResId, testTags = testTags, controller = controller
) {
    /**
     * Reports SOCIAL_SECURITY_NUMBER, distinct from the SOCIAL_SECURITY_NUMBER_TEXT_FIELD type the
     * review item returns.
     */
    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.SOCIAL_SECURITY_NUMBER
}
