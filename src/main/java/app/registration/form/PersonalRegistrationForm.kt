/*
 * Maps the personal-details inputs to request fields: the names as entered, the date of birth
 * reformatted, and the phone reduced to its US national number. RegistrationBaseForm.setFieldValue
 * stores the date of birth without slashes. The eight digits are read here as MMDDYYYY and joined
 * as MM/DD/YYYY, so "07041990" becomes "07/04/1990" before it is passed to e_2.A.
 */
package app.registration.form

import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import com.bumptech.glide.e_2
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.form.errors.FormError
import app.logging.Log2
import app.logging.Logger2

data class PersonalRegistrationForm(
    override val items: Map<InputFieldType, BaseFormItem>,
    val formError: FormError? = null,
) : RegistrationBaseForm(items) {

    override fun buildFields(): Map<String, String?> {
        val firstNameField: Pair<String, String?> = "firstname" to getFieldValue(InputFieldType.FIRST_NAME)
        val middleNameField: Pair<String, String?> = "middleName" to getFieldValue(InputFieldType.MIDDLE_NAME)
        val lastNameField: Pair<String, String?> = "lastname" to getFieldValue(InputFieldType.LAST_NAME)
        val dobField: Pair<String, String?> = "dob" to e_2.A(getFieldValue(InputFieldType.DATE_OF_BIRTH)?.run {
            // A length other than eight, such as partial input, gives null; a null value skips run
            // and also gives null.
            if(length != 8) {
                null
            } else {
                val month = substring(0, 2)
                val day = substring(2,4)
                val year = substring(4,8)
                "$month/$day/$year"
            }
        })
        // Same US parsing as EmailPhonePasswordForm: unparseable input is logged and the phone is
        // sent as null.
        val phoneField: Pair<String, String?> = "phone" to try {
            PhoneNumberUtil.getInstance().parse(getFieldValue(InputFieldType.PHONE), "US").nationalNumber.toString()
        } catch (e: NumberParseException) {
            Logger2.setTag("PhoneValidationManager")
            e.message
            Log2.debug()
            null
        }
        return mapOf(
            firstNameField,
            middleNameField,
            lastNameField,
            dobField,
            phoneField
        )
    }
}
