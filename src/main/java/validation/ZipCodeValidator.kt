/*
 * Validates a zip code of five digits with an optional hyphen and four more digits, such as 12345
 * or 12345-6789. A mismatch gets the localized invalid error, and null or empty input gets the
 * localized empty error.
 */
package validation

import app.form.errors.AddressZipCodeEmpty
import app.form.errors.AddressZipCodeInvalid
import app.form.errors.ValidationResult
import app.locale3.ErrorMessageLocale
import com.pritebex.ballysports.models.domain.Text

class ZipCodeValidator(
    private val messages: ErrorMessageLocale
) : Validator {

        override fun validate(text: String?): ValidationResult? {
            return if (text?.isNotEmpty() == true) {
                val invalidText = Text(string = messages.addressZipCodeInvalid)
                // Only a hyphen may join the two groups, so "12345 6789" fails.
                val postalCodeRegex = Regex("^[0-9]{5}(-[0-9]{4})?\$")
                when {
                    !postalCodeRegex.matches(text) -> AddressZipCodeInvalid(invalidText)
                    else -> null
                }

            } else {
                val text = Text(string = messages.addressZipCodeEmpty)
                AddressZipCodeEmpty(text)
            }
        }
}
