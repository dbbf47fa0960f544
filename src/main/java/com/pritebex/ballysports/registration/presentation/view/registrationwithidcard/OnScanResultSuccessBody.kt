package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import com.pritebex.ballysports.models.data.onboarding.ScanIdResult
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.CanadianProvinces
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.State
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import logging.Logger
import logging.writeLog
import text.normalize

/** Parse the scan result JSON and pre-fill the editable form with the scanned name, date of birth
 *  (only when it lies in the past) and address; the state field takes the matching US state or
 *  Canadian province. If parsing fails or the result isn't a success case, the error is logged.
 *  On success, advances to the next wizard step. */
internal suspend fun RegistrationWithIdCardViewModel.onScanResultSuccess(accessibilityResults: String) {

    fun parseScanResults(jsonString: String): ScanIdResult? {
        // Empty input and malformed JSON are both logged and yield null.
        if (jsonString.isEmpty()) {
            Logger.tag("ScanLibraryUtils")
            writeLog()
            return null
        }
        return try {
            Gson().fromJson(jsonString, ScanIdResult::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.tag("ScanLibraryUtils")
            writeLog()
            null
        }
    }

    fun formatDateOfBirth(dobString: String): String? {
        if (dobString.isEmpty()) return null
        val dobDate = try {
            // The pattern needs two-digit months and days, so "5/12/1990" fails to parse and gives
            // null.
            LocalDate.parse(dobString, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        } catch (e: DateTimeParseException) {
            null
        }
        // Today's date fails isBefore, so only strictly past dates are kept; a null result leaves
        // DATE_OF_BIRTH unchanged.
        return if (dobDate?.isBefore(LocalDate.now()) == true) {
            dobString
        } else {
            null
        }
    }

    val result = parseScanResults(accessibilityResults)
    // A failed scan is only logged, and the wizard stays on the current step.
    if (result == null || !result.isSuccess()) {
        Logger.tag("RegistrationWithIdCardViewModel")
        writeLog()
    } else {
        result.data?.let { data ->
            val stateCode = data.address?.state
            // US states are tried before Canadian provinces; a code in neither list leaves
            // ADDRESS_STATE unchanged.
            val stateFieldValue = State.states.find { state ->
                state.code == stateCode
            }?.fieldValue ?: CanadianProvinces.provinces.find { province ->
                province.code == stateCode
            }?.fieldValue
            findEmploymentState()?.editableForm?.apply {
                // Missing names and address parts become empty strings and overwrite any values
                // already in the fields.
                setFieldValue(InputFieldType.FIRST_NAME, data.firstName.orEmpty().normalize())
                setFieldValue(InputFieldType.LAST_NAME, data.lastName.orEmpty().normalize())
                formatDateOfBirth(data.dateOfBirth.orEmpty())?.let {
                    setFieldValue(InputFieldType.DATE_OF_BIRTH, it)
                }
                setFieldValue(InputFieldType.ADDRESS_LINE_1, data.address?.streetAddress.orEmpty().normalize())
                setFieldValue(InputFieldType.ADDRESS_LINE_2, data.address?.streetAddress2.orEmpty().normalize())
                setFieldValue(InputFieldType.ADDRESS_CITY, data.address?.city.orEmpty().normalize())
                stateFieldValue?.let {
                    setFieldValue(InputFieldType.ADDRESS_STATE, it)
                }
                setFieldValue(InputFieldType.ADDRESS_ZIP_CODE, data.address?.zipCode.orEmpty().normalize())
            }
        }
        // The wizard advances even when the scan has no data or no employment form exists.
        onNext()
    }
}
