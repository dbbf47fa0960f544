package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import com.pritebex.ballysports.models.data.onboarding.ScanIdResult
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType

/** The scan SDK's result JSON ("data" with the holder's names, birth date and "address"). */
typealias IDCard = ScanIdResult

/** The scanned values by the registration field they fill; absent values are left out. */
fun IDCard.toHashMap(): HashMap<InputFieldType, String> {
    val values = hashMapOf(
        InputFieldType.FIRST_NAME to data?.firstName,
        InputFieldType.LAST_NAME to data?.lastName,
        InputFieldType.DATE_OF_BIRTH to data?.dateOfBirth,
        InputFieldType.ADDRESS_LINE_1 to data?.address?.streetAddress,
        InputFieldType.ADDRESS_LINE_2 to data?.address?.streetAddress2,
        InputFieldType.ADDRESS_CITY to data?.address?.city,
        // The licence's address state is the state that issued it.
        InputFieldType.STATE_ISSUED to data?.address?.state,
        InputFieldType.ADDRESS_ZIP_CODE to data?.address?.zipCode,
    )
    val result = HashMap<InputFieldType, String>()
    values.forEach { (type, value) -> if (!value.isNullOrEmpty()) result[type] = value }
    return result
}
