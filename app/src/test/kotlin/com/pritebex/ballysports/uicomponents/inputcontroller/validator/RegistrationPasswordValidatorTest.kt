/*
 * Checks RegistrationPasswordValidator in two modes. With configured DomainPasswordRequirements,
 * each a pattern and its message, only those rules apply and the first failing one gives a
 * CustomError. With an empty list, the built-in checks apply: present, 8 to 64 characters, no
 * spaces, each failure carrying the locale's passwordRegistration text.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.validator

import app.form.errors.CustomError
import app.form.errors.PasswordLengthInvalid
import app.form.errors.PasswordSymbolStructureIsWrong
import app.form.errors.RegistrationPasswordEmpty
import app.locale3.ErrorMessageLocale
import com.pritebex.ballysports.models.domain.Text
import domain.config.DomainPasswordRequirements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The registration form's password field: the rules the configuration sends, or the built-in ones.
class RegistrationPasswordValidatorTest {
    private val messages = ErrorMessageLocale::class.java.constructors.single { it.parameterCount == 38 }
        .newInstance(*Array(38) { "message $it" }) as ErrorMessageLocale

    @Test
    fun configuredRulesReplaceTheBuiltInChecksAndTheFirstFailingOneIsShown() {
        // The last argument orders the rules: length is 1, digit is 2.
        val validator = RegistrationPasswordValidator(rules = listOf(
            DomainPasswordRequirements(".{10,}", "ten or more", true, 1),
            DomainPasswordRequirements(".*\\d.*", "a digit", true, 2)
        ), errorMessageLocale = messages)
        // "short1" is 6 characters and fails the length rule; "long enough" is 11 characters with
        // no digit and fails the digit rule.
        assertEquals(CustomError(Text("ten or more")), validator.validate("short1"))
        assertEquals(CustomError(Text("a digit")), validator.validate("long enough"))
        // 13 characters with a digit, so both rules pass; the spaces are allowed because the
        // built-in rule is not applied.
        assertNull(validator.validate("long enough 1"))   // spaces are the built-in rule's, not these
        // Null fails the first rule, just as a text that is too short does.
        assertEquals(CustomError(Text("ten or more")), validator.validate(null))
        // A rule without a pattern refuses any input, even one that meets both the length and the
        // digit rule.
        assertEquals(CustomError(Text("no pattern")),
            RegistrationPasswordValidator(rules = listOf(DomainPasswordRequirements(null, "no pattern", true, 1)), errorMessageLocale = messages)
                .validate("anything at all 1"))
    }

    @Test
    fun withoutRulesThePasswordIsEightToSixtyFourCharactersWithoutSpaces() {
        val validator = RegistrationPasswordValidator(rules = emptyList(), errorMessageLocale = messages)
        // Every built-in error carries this same text.
        val text = Text(messages.passwordRegistration)
        assertEquals(RegistrationPasswordEmpty(text), validator.validate(null))
        // "seven77" is 7 characters, one below the minimum; 65 is one above the maximum; "eight
        // 88" has a valid length of 8 but contains a space.
        assertEquals(PasswordLengthInvalid(text), validator.validate("seven77"))
        assertEquals(PasswordLengthInvalid(text), validator.validate("x".repeat(65)))
        assertEquals(PasswordSymbolStructureIsWrong(text), validator.validate("eight 88"))
        assertNull(validator.validate("eight888"))
        // Both bounds are accepted: 8 characters and 64 characters.
        assertNull(validator.validate("x".repeat(64)))
    }
}
