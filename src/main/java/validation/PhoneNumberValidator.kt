/*
 * Rejects null or empty text with EmptyField. Text taken for a phone number must fully match the
 * supplied pattern or yields LoginDetailsInvalid, and any other non-empty text passes with null.
 */
package validation

import app.form.errors.EmptyField
import app.form.errors.LoginDetailsInvalid
import app.form.errors.ValidationResult
import com.pritebex.ballysports.uicomponents.util.HtmlTextUtils

class PhoneNumberValidator(
    private val phonePattern: String,
) : Validator {

    override fun validate(text: String?): ValidationResult? {
        if (text?.isNotEmpty() == true) {
            if (HtmlTextUtils.isPhoneNumber(text)){
                val phoneNumberRegex = Regex(phonePattern)
                if (!phoneNumberRegex.matches(text)) {
                    return LoginDetailsInvalid()
                }
            }
        } else {
            return EmptyField()
        }
        return null
    }
}
