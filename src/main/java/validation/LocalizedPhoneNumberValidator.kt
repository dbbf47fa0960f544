/*
 * Requires non-empty text. Only when HtmlTextUtils judges the text to be a phone number must it
 * also fully match the supplied pattern, so other non-empty text, such as an email address,
 * passes. Empty input yields EmptyField and a mismatching phone number yields the localized
 * invalid mobile-or-email error.
 */
package validation

import app.form.errors.EmptyField
import app.form.errors.PhoneNumberOrEmailInvalid
import app.form.errors.ValidationResult
import app.locale3.ErrorMessageLocale
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.util.HtmlTextUtils

class LocalizedPhoneNumberValidator(
    private val messages: ErrorMessageLocale,
    private val phonePattern: String,
) : Validator {

    override fun validate(text: String?): ValidationResult? {
        if (text?.isNotEmpty() == true) {
            if (HtmlTextUtils.isPhoneNumber(text)) {
                val phoneNumberRegex = Regex(phonePattern)
                if (!phoneNumberRegex.matches(text)) {
                    return PhoneNumberOrEmailInvalid(Text(string = messages.invalidMobileOrEmail))
                }
            }
        } else {
            return EmptyField()
        }
        return null
    }
}
