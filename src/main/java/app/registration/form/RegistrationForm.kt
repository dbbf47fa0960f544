/*
 * Gathers a full registration form's input into one flat map for submission. The constructor keys
 * an input item by each InputFieldType and hands that map to RegistrationBaseForm, and buildFields
 * later reads each value back through getFieldValue under the same keys. On the way out, the date
 * of birth is reformatted and the state value is resolved against US states first, then Canadian
 * provinces.
 */
package app.registration.form

import app.domain.config2.DomainNameRequirements
import app.locale3.ErrorMessageLocale
import email.domain.DomainEmailRequirements
import app.registration.items.AccountRegistrationEmailItem
import app.registration.items.PersonalRegistrationDOBItem
import app.registration.items.PersonalRegistrationFirstNameItem
import app.registration.items.PersonalRegistrationLastNameItem
import app.registration.items.PersonalRegistrationPhoneNumberItem
import app.registration.items.ReviewRegistrationWithIdSSNItem
import app.registration.items.AddressRegistrationCityItem
import app.registration.items.AddressRegistrationLine2Item
import app.registration.items.AddressRegistrationStateItem
import app.registration.items.AddressRegistrationZipCodeItem
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationLine1Item
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.CanadianProvinces
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.State
import com.bumptech.glide.e_2

/**
 * The default items map is built from the other constructor arguments. The name and email rule
 * lists go to their matching items, and the error-message locale goes to the date-of-birth and ZIP
 * items; the finished map is then passed to RegistrationBaseForm.
 */
class RegistrationForm(
    private val firstNameRules: List<DomainNameRequirements?>?,
    private val lastNameRules: List<DomainNameRequirements?>?,
    private val emailRules: List<DomainEmailRequirements?>?,
    errorMessageLocale: ErrorMessageLocale,
    override val items: Items = mapOf(
        InputFieldType.FIRST_NAME to PersonalRegistrationFirstNameItem(firstNameRules),
        InputFieldType.LAST_NAME to PersonalRegistrationLastNameItem(lastNameRules),
        InputFieldType.DATE_OF_BIRTH to PersonalRegistrationDOBItem(errorMessageLocale),
        InputFieldType.ADDRESS_LINE_1 to AddressRegistrationLine1Item(),
        InputFieldType.ADDRESS_LINE_2 to AddressRegistrationLine2Item(),
        InputFieldType.ADDRESS_CITY to AddressRegistrationCityItem(),
        InputFieldType.ADDRESS_STATE to AddressRegistrationStateItem(),
        InputFieldType.ADDRESS_ZIP_CODE to AddressRegistrationZipCodeItem(errorMessageLocale = errorMessageLocale),
        InputFieldType.EMAIL to AccountRegistrationEmailItem(emailRules),
        InputFieldType.PHONE to PersonalRegistrationPhoneNumberItem(),
        InputFieldType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD to ReviewRegistrationWithIdSSNItem()
    )
) : RegistrationBaseForm(items) {

    /**
     * Builds a fresh mutable map on every call and returns it from let; the keys are fixed
     * strings, and most of them are set even when their value is null.
     */
    override fun buildFields() =
        mutableMapOf<String, String?>().let { fields ->
            val firstName = getFieldValue(InputFieldType.FIRST_NAME)
            val lastName = getFieldValue(InputFieldType.LAST_NAME)
            // For example "07041990" becomes "07/04/1990"; any other length, or no value at all,
            // hands null to e_2.A.
            val dob = getFieldValue(InputFieldType.DATE_OF_BIRTH)

            // Raw input is MMDDYYYY; split it into MM/DD/YYYY before passing it on
            val dobFormatted = e_2.A(
                if (dob != null && dob.length == 8) {
                    "${dob.substring(0, 2)}/" + "${dob.substring(2, 4)}/" + dob.substring(4, 8)
                } else null
            )

            val state = getFieldValue(InputFieldType.ADDRESS_STATE)
            // State.lookup is tried first, and CanadianProvinces.lookup is consulted only when it
            // returns null; if both return null, "state" is stored as null.
            val stateFull = State.lookup(state) ?: CanadianProvinces.lookup(state)

            fields["firstname"] = firstName
            fields["lastname"] = lastName
            fields["dob"] = dobFormatted
            fields["address1"] = getFieldValue(InputFieldType.ADDRESS_LINE_1)
            fields["address2"] = getFieldValue(InputFieldType.ADDRESS_LINE_2)
            fields["town"] = getFieldValue(InputFieldType.ADDRESS_CITY)
            fields["state"] = stateFull
            fields["postalCode"] =
                getFieldValue(InputFieldType.ADDRESS_ZIP_CODE)
            fields["email"] = getFieldValue(InputFieldType.EMAIL)
            fields["phone"] = getFieldValue(InputFieldType.PHONE)
            // Unlike the keys above, "ssnMatch" and "middleName" are added only when getFieldValue
            // returns non-null, so callers can't rely on them being present.
            getFieldValue(InputFieldType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD)?.let {
                fields["ssnMatch"] = it
            }
            getFieldValue(InputFieldType.MIDDLE_NAME)?.let {
                fields["middleName"] = it
            }
            fields
        }
}
