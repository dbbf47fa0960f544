/*
 * Declares the phone-number field of the personal registration form as a BaseFormItem with default
 * title, test tags and input state, each replaceable per instance. The default state is a
 * NumericFieldState wrapping a PhoneNumberValidator, and the keyboard options are the only
 * override here.
 */
package app.registration.items

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.dropdown.model.NumericFieldState
import ui.form.items.FormItemTestTags
import app.forms.InputFieldState
import app.validation.PhoneNumberValidator

/**
 * As a data class, two items with equal title, tags and controller compare equal, so shared
 * default controllers make fresh instances equal.
 */
data class PersonalRegistrationPhoneNumberItem(
    @StringRes val titleResId: Int = R.string.phone,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Personal_phoneNumber_textField",
        "Registration_Personal_phoneNumber_helper_text"
    ),
    override val controller: InputFieldState = NumericFieldState(PhoneNumberValidator())
) : BaseFormItem(titleResId, testTags = testTags, controller = controller) {

    /**
     * Requests the phone keypad with a Send action key, and must be called from composition.
     */
    @Composable
    override fun getKeyboardOptions(): KeyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Send)
}
