/*
 * Describes the registration phone number field: a NumericFieldState checked by
 * PhoneNumberValidator, with a phone keyboard whose action moves focus to the next field.
 */
package app.registration.items

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.dropdown.model.NumericFieldState
import app.forms.InputFieldState
import app.validation.PhoneNumberValidator
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

/**
 * A plain class rather than a data class like its siblings, so two items compare equal only when
 * they are the same instance, and it has no copy method.
 */
class PhoneNumberRegistrationItem(
    @StringRes val titleResId: Int = R.string.Registration_Personal_phoneNumber,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Registration_Personal_phoneNumber_textField",
        helperTestTag = "Registration_Personal_phoneNumber_helper_text"
    ),
    override val controller: InputFieldState = NumericFieldState(PhoneNumberValidator())
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
) {
    /**
     * Starts from the default options and changes only the keyboard type and the IME action.
     */
    @Composable override fun getKeyboardOptions(): KeyboardOptions =
        KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        )
}
