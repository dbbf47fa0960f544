package com.pritebex.ballysports.registration.domain.factories

import app.domain.config2.DomainNameRequirements
import app.locale3.ErrorMessageLocale
import app.registration.items.AccountRegistrationEmailItem
import app.registration.items.AddressRegistrationCityItem
import app.registration.items.AddressRegistrationLine2Item
import app.registration.items.AddressRegistrationStateItem
import app.registration.items.AddressRegistrationZipCodeItem
import app.registration.items.PersonalRegistrationDOBItem
import app.registration.items.PersonalRegistrationFirstNameItem
import app.registration.items.PersonalRegistrationLastNameItem
import app.registration.items.PersonalRegistrationMiddleNameItem
import app.registration.items.PersonalRegistrationPhoneNumberItem
import app.registration.items.ReviewRegistrationWithIdSSNItem
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationLine1Item
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import email.domain.DomainEmailRequirements

/**
 * The form items (each with its validating controller) of a registration step whose items the
 * compliance configuration lists by name. Same mapping as app.ui.base.AppUtils.buildFieldValidators
 * (a left-out file), typed as the registration forms take their items.
 */
fun buildFieldValidators(
    errorMessageLocale: ErrorMessageLocale,
    firstNameHint: List<DomainNameRequirements?>?,
    lastNameHint: List<DomainNameRequirements?>?,
    middleNameHint: List<DomainNameRequirements?>?,
    emailHint: List<DomainEmailRequirements?>?,
    items: List<String>
): LinkedHashMap<InputFieldType, BaseFormItem> {
    // Insertion order follows items, and unrecognised ids are skipped. "zipCode" and
    // "postalCode" share one key, as do "state" and "province", so the later id replaces
    // the earlier value in the first one's position.
    val result = LinkedHashMap<InputFieldType, BaseFormItem>()
    for (id in items) {
        when (id) {
            "firstName" -> result[InputFieldType.FIRST_NAME] = PersonalRegistrationFirstNameItem(firstNameHint)
            "lastName" -> result[InputFieldType.LAST_NAME] = PersonalRegistrationLastNameItem(lastNameHint)
            "middleName" -> result[InputFieldType.MIDDLE_NAME] = PersonalRegistrationMiddleNameItem(middleNameHint)
            "emailAddress" -> result[InputFieldType.EMAIL] = AccountRegistrationEmailItem(emailHint)
            "phoneNumber" -> result[InputFieldType.PHONE] = PersonalRegistrationPhoneNumberItem()
            "dateOfBirth" -> result[InputFieldType.DATE_OF_BIRTH] = PersonalRegistrationDOBItem(errorMessageLocale)
            "addressLine1" -> result[InputFieldType.ADDRESS_LINE_1] = AddressRegistrationLine1Item()
            "addressLine2" -> result[InputFieldType.ADDRESS_LINE_2] = AddressRegistrationLine2Item()
            "city" -> result[InputFieldType.ADDRESS_CITY] = AddressRegistrationCityItem()
            "state" -> result[InputFieldType.ADDRESS_STATE] = AddressRegistrationStateItem(Country.USA)
            "zipCode" -> result[InputFieldType.ADDRESS_ZIP_CODE] = AddressRegistrationZipCodeItem(Country.USA, errorMessageLocale)
            "postalCode" -> result[InputFieldType.ADDRESS_ZIP_CODE] = AddressRegistrationZipCodeItem(Country.CANADA, errorMessageLocale)
            "province" -> result[InputFieldType.ADDRESS_STATE] = AddressRegistrationStateItem(Country.CANADA)
            "socialSecurityNumber" -> result[InputFieldType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD] = ReviewRegistrationWithIdSSNItem()
        }
    }
    return result
}
