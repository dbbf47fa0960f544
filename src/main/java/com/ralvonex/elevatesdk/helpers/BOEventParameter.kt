/*
 * Parameter key strings attached to analytics events. Examples include the error message, ID type
 * and side, KYC status, jurisdiction and the user ID.
 */
package com.ralvonex.elevatesdk.helpers

object BOEventParameter {
    const val CAPTURE_TYPE = "CaptureType"
    const val ERROR_MESSAGE = "ErrorMessage"
    const val ID_TYPE = "IDType"
    const val ID_SIDE = "IDSide"
    const val KYC_REQUEST = "KYCRequest"
    const val EVENT_CATEGORY = "EventCategory"
    const val EVENT_ACTION = "EventAction"
    const val EVENT_LABEL = "EventLabel"
    const val APP_NAME_LABEL = "AppName"
    const val SOURCE = "Source"

    const val REGISTRATION_TYPE = "RegistrationType"
    const val Status = "Status"
    const val Method = "Method"
    /**
     * This is the only key in this object whose value starts with a lower-case letter.
     */
    const val LANGUAGE = "language"
    const val KYCStatus = "KYCStatus"
    const val KYCType = "KYCType"
    const val Failure = "Failure"
    /**
     * Success and Accepted also appear in BOEventValue with identical text, so either constant
     * yields the same string.
     */
    const val Success = "Success"
    const val Accepted = "Accepted"
    const val Selected = "Selected"
    const val Type = "Type"
    const val Name = "Name"
    const val NextAction = "NextAction"
    const val USER_JOURNEY = "UserJourney"
    const val JURISDICTION = "Jurisdiction"
    const val PAM_USER_ID = "PamUserID"
    const val BasicKYC = "BasicKYC"
    const val ExtendedKYCStatus = "ExtendedKYCStatus"
    const val Reason = "Reason"
    const val TimeStamp = "TimeStamp"
    const val Screen_Name = "ScreenName"
}
