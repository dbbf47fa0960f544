/*
 * Validates a postal code of letter, digit, letter, an optional single space, then digit, letter,
 * digit in either case, such as "K1A 0B1" or "k1a0b1". Non-empty text of any other shape gets the
 * localized invalid error, and null or empty input gets the localized empty error.
 */
package validation

import app.form.errors.AddressZipCodeEmpty
import app.form.errors.AddressZipCodeInvalid
import app.form.errors.ValidationResult
import app.locale3.ErrorMessageLocale
import com.pritebex.ballysports.models.domain.Text

class PostalCodeValidator(
    private val messages: ErrorMessageLocale
) : Validator {

        override fun validate(text: String?): ValidationResult? {
            return if (text?.isNotEmpty() == true) {
                val invalidText = Text(string = messages.addressZipCodeInvalid)
                // The anchors together with matches() require the whole string to fit, so leading
                // or trailing spaces fail.
                val postalCodeRegex = Regex("^[A-Za-z][0-9][A-Za-z][ ]?[0-9][A-Za-z][0-9]\$")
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
