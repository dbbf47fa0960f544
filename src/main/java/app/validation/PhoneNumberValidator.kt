/*
 * Checks a phone number string with libphonenumber and returns an empty or invalid error result,
 * or null when the number parses and is valid.
 */
package app.validation

import app.form.errors.PhoneNumberEmpty
import app.form.errors.PhoneNumberInvalid
import app.form.errors.ValidationResult
import app.logging.Log
import app.logging.Logger
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import validation.Validator

class PhoneNumberValidator : Validator {

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    override fun validate(value: String?): ValidationResult? {
        val phoneNumber = value.orEmpty()
        // A null value counts as empty through orEmpty, so it also gets PhoneNumberEmpty.
        if (phoneNumber.isEmpty()) return PhoneNumberEmpty()

        try {
            // Numbers are parsed with the US as the default region
            val number = phoneNumberUtil.parse(phoneNumber, "US")
            // A string can parse yet still fail isValidNumber, so both checks are needed.
            if (!phoneNumberUtil.isValidNumber(number)) {
                return PhoneNumberInvalid()
            }
        } catch (e: NumberParseException) {
            Logger.setTag("PhoneValidationManager")
            e.message
            Log.debug()
            return PhoneNumberInvalid()
        }

        return null
    }
}
