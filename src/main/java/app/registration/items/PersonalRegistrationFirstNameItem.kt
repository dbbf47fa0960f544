package app.registration.items

import com.pritebex.ballysports.R
import app.dropdown.model.NoDigitsFieldState
import app.forms.InputFieldState
import app.domain.config2.DomainNameRequirements
import app.validation.FirstNameValidator
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

/**
 * Implementation of [BaseFormItem] representing the first name field in the personal registration form.
 *
 * Validation is performed using a [FirstNameValidator] built from the given [firstNameRequirements].
 *
 * @property firstNameRequirements The requirements of the first name field, if any.
 */
data class PersonalRegistrationFirstNameItem(
    private val firstNameRequirements: List<DomainNameRequirements?>?,
    val titleResId: Int = R.string.personal_registration_first_name_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Personal_firstName_textField",
        "Registration_Personal_firstName_helper_text",
    ),
    override val controller: InputFieldState = NoDigitsFieldState(
        validator = FirstNameValidator(firstNameRequirements)
    ),
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
)
