/*
 * Describes the postal code field of the reset password form and chooses its behaviour by country.
 * For Canada it uses a short alphanumeric controller with a postal code validator and an all-caps
 * text keyboard. For any other country, or a null one, it uses a zip code controller with a zip
 * code validator and a number keyboard.
 */
package login.resetpassword

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.dropdown.model.ShortAlphanumericFieldState
import app.dropdown.model.ZipCodeFieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.locale3.ErrorMessageLocale
import ui.form.items.FormItemTestTags
import validation.PostalCodeValidator
import validation.ZipCodeValidator

/**
 * The controller default and getKeyboardOptions check countryType separately, so an explicitly
 * passed controller can disagree with the chosen keyboard.
 */
data class ResetPasswordZipCodeItem(
    val countryType: Country?,
    val errorMessageLocale: ErrorMessageLocale,
    val title: String?,
    override val testTags: FormItemTestTags = FormItemTestTags("Reset_password_zipCode_field", "Reset_password_zipCode_helper_text"),
    override val controller: InputFieldState = if (countryType == Country.CANADA) ShortAlphanumericFieldState(
        PostalCodeValidator(
            messages = errorMessageLocale
        )
    ) else ZipCodeFieldState(
        ZipCodeValidator(
            messages = errorMessageLocale
        )
    )
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {
    /**
     * Both branches set ImeAction.Next, so the keyboard action key moves focus onward.
     */
    @Composable
    override fun getKeyboardOptions() = if (countryType == Country.CANADA) KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
    )
    else KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next,
    )
}
