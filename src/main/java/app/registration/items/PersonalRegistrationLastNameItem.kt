package app.registration.items

import com.pritebex.ballysports.R
import app.dropdown.model.NoDigitsFieldState
import app.forms.InputFieldState
import app.domain.config2.DomainNameRequirements
import app.validation.NameValidator
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

/**
 * Implementation of [BaseFormItem] representing the last name field in the personal registration form.
 *
 * Validation is performed using a [NameValidator] built from the given [lastNameRequirements].
 *
 * @property lastNameRequirements The requirements of the last name field, if any.
 */
data class PersonalRegistrationLastNameItem(
    private val lastNameRequirements: List<DomainNameRequirements?>?,
    val titleResId: Int = R.string.personal_registration_last_name_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Personal_lastName_textField",
        "Registration_Personal_lastName_helper_text",
    ),
    override val controller: InputFieldState = NoDigitsFieldState(
        validator = NameValidator(lastNameRequirements)
    ),
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
)
