/*
 * Holds the login screen's two inputs and turns their values into a LoginRequest. The default
 * items map puts a MobileOrEmailItem under MOBILE_EMAIL and a PasswordItem under PASSWORD, the two
 * keys buildLoginRequest reads. HtmlTextUtils.isPhoneNumber decides where the user id goes: phone
 * input goes to the request's login field, reshaped through phoneNumberRegex, and any other input
 * goes to username.
 */
package app.auth.form2

import app.auth.form.MobileOrEmailItem
import app.form.FormInputs
import app.form.errors.FormError
import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel
import app.logging.Log2
import app.matchday.query.GraphqlHelpers
import com.pritebex.ballysports.auth.data.models.api.request.login.LoginRequest
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.items.PasswordItem
import com.pritebex.ballysports.uicomponents.util.HtmlTextUtils
import loginform.LoginButtonState

/**
 * phoneNumberRegex is used twice: by the default MobileOrEmailItem, and by buildLoginRequest to
 * split a phone number into named groups.
 */
data class LoginForm(
    val genericLocale: GenericLabel,
    val errorMessageLocale: ErrorMessageLocale,
    val userIdFieldLabel: String,
    val passwordFieldLabel: String,
    val phoneNumberRegex: String,
    override val items: Map<InputFieldType, BaseFormItem> = mapOf(
        InputFieldType.MOBILE_EMAIL to MobileOrEmailItem(
            errorMessageLocale = errorMessageLocale,
            phoneNumberRegex = phoneNumberRegex,
            title = userIdFieldLabel
        ),
        InputFieldType.PASSWORD to PasswordItem(
            genericLocale = genericLocale,
            label = passwordFieldLabel
        )
    ),
    val formError: FormError? = null,
    val loginButton: LoginButtonState = LoginButtonState(),
) : FormInputs(items) {
    /** The API error shown on the form (formError), under the name the login screen reads. */
    val error: FormError? get() = formError

    /** Enables or disables every input of the form (setAllEnabled). */
    fun setInputEnabled(isEnabled: Boolean) = setAllEnabled(isEnabled)

    override fun getInputs(): Map<InputFieldType, BaseFormItem> {
        return items
    }

    /**
     * pull out the username and password from the items and build the request
     */
    fun buildLoginRequest(deviceIdentifier: String?, grantType: Int): LoginRequest {
        val username = getFieldValue(InputFieldType.MOBILE_EMAIL)
        val isPhoneNumber = HtmlTextUtils.isPhoneNumber(username)
        // Non-phone input is sent trimmed as username. For phone input, username stays null, so
        // only login carries the id.
        val formatWithJurisdiction = if (isPhoneNumber) {
            null
        } else {
            getFieldValue(InputFieldType.MOBILE_EMAIL)?.trim()
        }
        val formatWithoutJurisdiction = if (isPhoneNumber && username != null) {
            val trimmedUsername = username.trim()
            // Only a whole-string match is reshaped. Input that does not match is sent as the
            // trimmed text.
            if (trimmedUsername.matches(kotlin.text.Regex(phoneNumberRegex))) {
                val groups = listOf("first", "second", "third")
                val matcher = kotlin.text.Regex(phoneNumberRegex).find(trimmedUsername)
                // Maps each group name to its captured text, or to null when that group took no
                // part in the match. For example, first=555, second=123 and third=4567 lead to
                // concatStrings("555", "123", "4567").
                val resultGroup = groups.associateWith { group -> matcher?.groups?.get(group)?.value }
                val first = resultGroup["first"]
                val second = resultGroup["second"]
                val third = resultGroup["third"]
                // Keep the trimmed input unless all three named groups were captured
                if (first != null && second != null && third != null) {
                    GraphqlHelpers.concatStrings(first, second, third)
                } else {
                    trimmedUsername
                }
            } else {
                trimmedUsername
            }
        } else {
            null
        }

        // At most one of username and login is non-null. A null or blank deviceIdentifier becomes
        // a null fingerprint. The password is passed on as getFieldValue returns it.
        val request = LoginRequest(
            brand = 139,
            username = formatWithJurisdiction,
            password = getFieldValue(InputFieldType.PASSWORD),
            fingerprint = if (!deviceIdentifier.isNullOrBlank()) deviceIdentifier else null,
            login = formatWithoutJurisdiction,
            phonePrefix = grantType,
            channel = "android/139/14.3.0"
        )
        // The logged text contains no field values.
        Log2.tag("Login").verbose(run {
            "Login request built"
        })
        return request
    }
}
