package app.registration.items

import com.pritebex.ballysports.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dropdown.model.DateFieldState
import app.forms.InputFieldState
import app.locale3.ErrorMessageLocale
import validation.DateOfBirthValidator
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

/**
 * A form item representing the user's date of birth in the registration flow.
 *
 * This item uses a [DateFieldState] configured with a [DateOfBirthValidator]. It is identified
 * as a [BaseFormItemType.DATE] type in the registration form.
 *
 * @property errorMessageLocale Dictionary object for error messages localization.
 */
data class PersonalRegistrationDOBItem(
    private val errorMessageLocale: ErrorMessageLocale,
    val titleResId: Int = R.string.date_of_birth_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Personal_dateOfBirth_textField",
        "Registration_Personal_dateOfBirth_helper_text",
    ),
    override val controller: InputFieldState = DateFieldState(
        validator = DateOfBirthValidator(errorMessageLocale),
    ),
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
) {
    /**
     * errorMessageLocale only reaches the default DateFieldState. When a controller is passed in,
     * its own validator decides the error messages.
     */
    @Composable override fun getType(): BaseFormItemType = BaseFormItemType.DATE

    /**
     * Always true, because this item only ever holds a date.
     */
    @Composable
    fun isDateInput(): Boolean {
        return true
    }

    /**
     * Placeholder and label come from separate string resources, so each must be translated on its
     * own.
     */
    @Composable
    override fun getPlaceholder(): String {
        return stringResource(R.string.date_of_birth_placeholder)
    }

    @Composable
    override fun getLabel(): String {
        return stringResource(R.string.personal_registration_dob_hint)
    }

}
