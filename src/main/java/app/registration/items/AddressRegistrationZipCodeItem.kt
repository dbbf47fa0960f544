/*
 * Sets up the registration postal or zip code field, where the country decides the label, input
 * state, validator and keyboard. Canada gets the postal code label, a short alphanumeric field
 * checked by PostalCodeValidator and a text keyboard. Any other country, including null, gets the
 * zip code label, a ZipCodeFieldState checked by ZipCodeValidator and a number keyboard.
 */
package app.registration.items

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.dropdown.model.ShortAlphanumericFieldState
import app.dropdown.model.ZipCodeFieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.locale3.ErrorMessageLocale
import ui.form.items.FormItemTestTags
import validation.PostalCodeValidator
import validation.ZipCodeValidator

/**
 * The error message locale has no default and is used only by the validator inside the default
 * controller.
 */
data class AddressRegistrationZipCodeItem(
    private val countryType: Country? = null,
    private val errorMessageLocale: ErrorMessageLocale,
    @StringRes val titleResId: Int = if (countryType == Country.CANADA) R.string.Registration_Address_postalCode else R.string.Registration_Address_zipCode,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Registration_Address_zipCode_textField",
        helperTestTag = "Registration_Address_zipCode_helper_text"
    ),
    override val controller: InputFieldState = if (countryType == Country.CANADA) {
        ShortAlphanumericFieldState(PostalCodeValidator(errorMessageLocale))
    } else {
        ZipCodeFieldState(ZipCodeValidator(errorMessageLocale))
    }
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
) {
    // Decided by countryType rather than by the controller, so a custom controller still gets the
    // keyboard its country implies. Both branches use Send as the IME action.
    @Composable override fun getKeyboardOptions(): KeyboardOptions =
        if (countryType == Country.CANADA) {
            KeyboardOptions.Default.copy(
                imeAction = ImeAction.Send,
                keyboardType = KeyboardType.Text
            )
        } else {
            KeyboardOptions.Default.copy(
                imeAction = ImeAction.Send,
                keyboardType = KeyboardType.Number
            )
        }
}
