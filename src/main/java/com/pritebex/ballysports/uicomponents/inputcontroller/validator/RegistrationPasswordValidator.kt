/*
 * Checks a registration password, returning null when it passes or an error result carrying
 * message text when it fails. When a non-empty rules list is given, every rule's regex must match
 * the whole value, and the first failing rule's error is returned. Without rules, a fixed sequence
 * of empty, length and whitespace checks runs instead. Both paths end with the e-mail comparison
 * check.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.validator

import com.pritebex.ballysports.models.domain.Text
import app.form.errors.CustomError
import app.form.errors.PasswordCannotMatchEmail
import app.form.errors.PasswordLengthInvalid
import app.form.errors.PasswordSymbolStructureIsWrong
import app.form.errors.RegistrationPasswordEmpty
import errors.ValidationError
import app.form.errors.ValidationResult
import jurisdiction.JurisdictionHolder
import app.config5.SizeLimits
import app.locale3.ErrorMessageLocale
import domain.config.DomainPasswordRequirements
import validation.Validator

class RegistrationPasswordValidator(
    private val emptyResult: ValidationError? = null,
    private val rules: List<DomainPasswordRequirements?>?,
    private val getUserEmail: () -> String? = { "" },
    private val jurisdictionSource: JurisdictionHolder? = null,
    private val errorMessageLocale: ErrorMessageLocale
) : Validator {

    override fun validate(rawValue: String?): ValidationResult? {
        if (!rules.isNullOrEmpty()) {

            rules.forEach { rule ->
                val regex = rule?.regex?.toRegex()

                // A null rule, a rule without a regex or a null rawValue fails at once, and
                // matches needs the whole string to match, not just part of it.
                if (regex == null || rawValue?.let { regex.matches(it) } != true) {

                    return CustomError(Text(text = rule?.error))
                }
            }

            return checkEmailMatch(rawValue)
        } else {
            val messages = errorMessageLocale

            // Null input becomes empty here, so it is reported by the empty check rather than
            // passing.
            val value = rawValue.orEmpty()

            // 1) empty → emptyResult or default
            if (value.isEmpty()) {
                return emptyResult ?: RegistrationPasswordEmpty(Text(text = messages.passwordRegistration))
            }

            // 2) length range
            if (value.length !in SizeLimits.sizeRange) {
                return PasswordLengthInvalid(Text(text = messages.passwordRegistration))
            }

            // 3) structure (no whitespace)
            if (value.none { it.isWhitespace() }.not()) {
                return PasswordSymbolStructureIsWrong(Text(text = messages.passwordRegistration))
            }

            return checkEmailMatch(value)
        }
    }

    // The password may not equal the user's e-mail (case-insensitive) in the US-RI jurisdiction
    private fun checkEmailMatch(value: String?): ValidationResult? {
        val email = getUserEmail()
        // The check is skipped when no e-mail is available, including the default supplier's empty
        // string, or when no jurisdiction holder was given.
        if (!email.isNullOrEmpty() && jurisdictionSource != null &&
            jurisdictionSource.cachedJurisdiction.value == "US-RI"
        ) {

            return if (email.lowercase() == value?.lowercase()) {
                PasswordCannotMatchEmail(Text(text = this.errorMessageLocale.passwordCannotMatchEmail))
            } else {
                null
            }

        } else {
            return null
        }
    }

}
