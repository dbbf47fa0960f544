/*
 * Validates account-detail email and password input and publishes the results through LiveData.
 * Typing-time checks call isValidPassword directly, which posts to isValidPasswordWatcher.
 * validateEmailPassword runs the stricter button check and posts both the email and password
 * results, so a button press also updates the watcher.
 */
package com.ralvonex.elevatesdk.screens.accountdetails

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.regex.Pattern

internal class AccountDetailViewModel: ViewModel() {

    val isValidEmail: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val isValidPassword: MutableLiveData<PasswordValidConstraint> by lazy {
        MutableLiveData()
    }

    val isValidPasswordWatcher: MutableLiveData<PasswordValidConstraint> by lazy {
        MutableLiveData()
    }

    fun isValidPassword(s: String, patternOnWatcher: PasswordPattern): PasswordValidConstraint {
        // On button press only printable ASCII is accepted; while typing only the length is checked
        val pattern = if (patternOnWatcher == PasswordPattern.PATTERN_ON_BUTTON) Pattern.compile("^[\\x20-\\x7E]{8,64}$") else "^.{8,64}$".toPattern()
        val matcher = pattern.matcher(s)
        var isContainUpperAndLowerCase = false
        var isContainsNumber = false

        // The flag is set only when at least one uppercase and one lowercase letter are present;
        // "Abc" sets it, but "ABC" and "abc" do not.
        for (char in s) {
            if (char.isUpperCase()) {
                for (lowerChar in s) {
                    if (lowerChar.isLowerCase()) {
                        isContainUpperAndLowerCase = true
                        break
                    }
                }
                break
            }
        }

        for (c in s) {
            if (c.isDigit()) {
                isContainsNumber = true
                break
            }
        }

        // "Passw0rd" gives (true, true, true): it has 8 printable characters, both letter cases
        // and a digit.
        val passwordValidConstraint = PasswordValidConstraint(matcher.matches(), isContainUpperAndLowerCase, isContainsNumber)
        isValidPasswordWatcher.postValue(passwordValidConstraint)

        return passwordValidConstraint
    }

    fun validateEmailPassword(email: String, password: String) {
        isValidEmail.postValue(Patterns.EMAIL_ADDRESS.matcher(email).matches())
        isValidPassword.postValue(isValidPassword(password, PasswordPattern.PATTERN_ON_BUTTON))
    }

}
