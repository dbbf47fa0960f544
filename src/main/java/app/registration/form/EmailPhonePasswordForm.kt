/*
 * Turns the email, phone and password inputs into request fields. The phone input is parsed as a
 * US number and only its national number is sent, so "(202) 555-0143" becomes "2025550143".
 */
package app.registration.form

import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.logging.Log2
import app.logging.Logger2

class EmailPhonePasswordForm(override val items: Map<InputFieldType, BaseFormItem>) : RegistrationBaseForm(items) {
    override fun buildFields(): Map<String, String?> {
        val emailField: Pair<String, String?> = "email" to getFieldValue(InputFieldType.EMAIL)
        // Input that libphonenumber cannot parse is logged at debug level, and the field is sent
        // as null instead of failing the whole map.
        val phoneField: Pair<String, String?> = "phone" to try {
            PhoneNumberUtil.getInstance().parse(getFieldValue(InputFieldType.PHONE), "US").nationalNumber.toString()
        } catch (e: NumberParseException) {
            Logger2.setTag("PhoneValidationManager")
            e.message
            Log2.debug()
            null
        }
        val passwordField: Pair<String, String?> = "password" to getFieldValue(InputFieldType.PASSWORD)
        return mapOf(
            emailField,
            phoneField,
            passwordField,
        )
    }

}
