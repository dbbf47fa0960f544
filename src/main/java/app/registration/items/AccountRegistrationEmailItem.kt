/*
 * Defines the registration email field: account email label, fixed test tags, and by default a
 * FieldState checked by an EmailOrPatternValidator built from the given email requirements,
 * reported as type EMAIL.
 */
package app.registration.items

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.R
import email.domain.DomainEmailRequirements
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags
import validation.EmailOrPatternValidator

/**
 * The requirements reach validation only through the default controller, so a caller passing its
 * own controller bypasses them, although they still take part in data-class equality.
 */
data class AccountRegistrationEmailItem(
    private val emailRequirements: List<DomainEmailRequirements?>?,
    @StringRes val titleResId: Int = R.string.Registration_Account_email,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Registration_Account_email_textField",
        helperTestTag = "Registration_Account_email_helper_text"
    ),
    override val controller: InputFieldState = FieldState(EmailOrPatternValidator(emailRequirements))
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
) {

    @Composable override fun getType(): BaseFormItemType = BaseFormItemType.EMAIL
}
