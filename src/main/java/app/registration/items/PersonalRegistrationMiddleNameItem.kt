package app.registration.items

import com.pritebex.ballysports.R
import app.dropdown.model.NoDigitsFieldState
import app.forms.InputFieldState
import app.domain.config2.DomainNameRequirements
import app.validation.PatternListValidator
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

/**
 * Implementation of [BaseFormItem] representing the middle name field in the personal registration form.
 *
 * Validation is performed using a [PatternListValidator] built from the given [middleNameRequirements].
 *
 * @property middleNameRequirements The requirements of the middle name field, if any.
 */
data class PersonalRegistrationMiddleNameItem(
    private val middleNameRequirements: List<DomainNameRequirements?>?,
    val titleResId: Int = R.string.personal_registration_middle_name_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Personal_middleName_textField",
        "Registration_Personal_middleName_helper_text",
    ),
    override val controller: InputFieldState = NoDigitsFieldState(
        validator = PatternListValidator(middleNameRequirements)
    ),
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
)
