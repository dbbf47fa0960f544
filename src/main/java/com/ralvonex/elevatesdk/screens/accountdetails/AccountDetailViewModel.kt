package com.ralvonex.elevatesdk.screens.accountdetails

import K1.d_2
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import java.util.regex.Pattern

internal class AccountDetailViewModel: ViewModel() {

    val isValidEmail: O_2<Boolean> by lazy {
        O_2()
    }

    val isValidPassword: O_2<PasswordValidConstraint> by lazy {
        O_2()
    }

    val isValidPasswordWatcher: O_2<PasswordValidConstraint> by lazy {
        O_2()
    }

    /**
     * Example: "abc12345" gives (true, false, true); a 65-character string or one containing "é"
     * fails length on button press.
     */
    fun isValidPassword(s: String, patternOnWatcher: PasswordPattern): PasswordValidConstraint {
        // On button press only printable ASCII is accepted; while typing only the length is checked
        val pattern = if (patternOnWatcher == PasswordPattern.PATTERN_ON_BUTTON) Pattern.compile("^[\\x20-\\x7E]{8,64}$") else "^.{8,64}$".toPattern()
        val matcher = pattern.matcher(s)
        var isContainUpperAndLowerCase = false
        var isContainsNumber = false

        for (char in s) {
            if (char.isUpperCase()) {
                // The inner scan restarts at the first character, so a lowercase letter before the
                // uppercase one still counts.
                for (lowerChar in s) {
                    if (lowerChar.isLowerCase()) {
                        isContainUpperAndLowerCase = true
                        break
                    }
                }
                // Only one uppercase letter needs finding; the result is the same whichever it is.
                break
            }
        }

        for (c in s) {
            if (c.isDigit()) {
                isContainsNumber = true
                break
            }
        }

        val passwordValidConstraint = PasswordValidConstraint(matcher.matches(), isContainUpperAndLowerCase, isContainsNumber)
        isValidPasswordWatcher.k(passwordValidConstraint)

        return passwordValidConstraint
    }

    fun validateEmailPassword(email: String, password: String) {
        isValidEmail.k(d_2.a.matcher(email).matches())
        // The button path uses the stricter printable-ASCII pattern.
        isValidPassword.k(isValidPassword(password, PasswordPattern.PATTERN_ON_BUTTON))
    }

}
