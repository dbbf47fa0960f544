/*
 * Holds the registration form's address fields and turns their values into a request field map.
 * Six input items are registered by field type. The finder item and the line-1 item's right action
 * both toggle one shared Compose state flag. isValid reads that flag to decide whether the finder
 * field is validated. buildFields reads each field's value through getFieldValue and maps it to a
 * fixed key, converting the state name to an abbreviation.
 */
package com.pritebex.ballysports.registration.domain.models.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationFinderItem
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationLine1Item
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.CanadianProvinces
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.State
import app.locale3.ErrorMessageLocale
import app.registration.form.RegistrationBaseForm
import app.registration.items.AddressRegistrationCityItem
import app.registration.items.AddressRegistrationLine2Item
import app.registration.items.AddressRegistrationStateItem
import app.registration.items.AddressRegistrationZipCodeItem

/**
 * The flag is a constructor parameter so that the item lambdas built in the superclass call can
 * capture it, since class properties cannot be used there.
 */
class AddressRegistrationForm private constructor(
    errorMessageLocale: ErrorMessageLocale,
    country: Country?,
    internal val addressFinderEnabled: MutableState<Boolean>
) : RegistrationBaseForm(
    mapOf(
        InputFieldType.ADDRESS_FINDER to AddressRegistrationFinderItem {
            /**
             * This lambda and the line-1 action flip the same flag, so a press on either undoes a
             * press on the other. Two presses in total return the flag to its starting value.
             */
            addressFinderEnabled.value = !addressFinderEnabled.value
        },
        InputFieldType.ADDRESS_LINE_1 to AddressRegistrationLine1Item(onRightActionTextClick = {
            addressFinderEnabled.value = !addressFinderEnabled.value
        }),
        InputFieldType.ADDRESS_LINE_2 to AddressRegistrationLine2Item(),
        InputFieldType.ADDRESS_CITY to AddressRegistrationCityItem(),
        InputFieldType.ADDRESS_STATE to AddressRegistrationStateItem(country),
        InputFieldType.ADDRESS_ZIP_CODE to AddressRegistrationZipCodeItem(country, errorMessageLocale)
    )
) {

    // Starts with the finder enabled. A null country is passed unchanged to the state and zip
    // items.
    constructor(errorMessageLocale: ErrorMessageLocale, country: Country? = null) : this(
        errorMessageLocale,
        country,
        mutableStateOf(true)
    )

    override fun isValid(): Boolean {
        var isValid = true
        // The loop does not stop at the first error, so every controller's validate runs in each
        // call.
        items.forEach {
            val fieldType = it.key
            // The address finder field is not validated while it is switched off
            if (!addressFinderEnabled.value && fieldType == InputFieldType.ADDRESS_FINDER) return@forEach
            val inputFormController = it.value.controller
            inputFormController.validate()
            if (inputFormController.hasError()) {
                isValid = false
            }
        }
        return isValid
    }

    override fun buildFields(): Map<String, String?> {
            val address = "address1" to (getFieldValue(InputFieldType.ADDRESS_LINE_1))
            val address2 = "address2" to (getFieldValue(InputFieldType.ADDRESS_LINE_2))
            val city = "town" to (getFieldValue(InputFieldType.ADDRESS_CITY))
            val localState = getFieldValue(InputFieldType.ADDRESS_STATE)
            // A non-null US abbreviation wins. Otherwise the result is whatever the Canadian
            // lookup returns for the same text.
            val usState = State.toAbbreviation(localState)
            // Falls back to the Canadian provinces when the value is not a US state
            val state = "state" to (usState ?: CanadianProvinces.toAbbreviation(localState))
            val zipCode = "postalCode" to (getFieldValue(InputFieldType.ADDRESS_ZIP_CODE))

            // Five entries are returned, and any value may be null because the map type allows it.
            return mapOf(address, address2, city, state, zipCode)
    }
}
