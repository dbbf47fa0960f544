/*
 * Holds the analytics event name strings the SDK reports. They fall into capture and submission
 * events, per-field registration entry events, outcome events, and exit, view and connectivity
 * events.
 */
package com.ralvonex.elevatesdk.helpers

object BOEventName {
    const val CLICK_SUBMIT = "ClickSubmit"
    const val UPLOAD_ATTEMPT = "UploadAttempt"
    const val UPLOAD_FAILURE = "UploadFailure"
    const val SCAN_ATTEMPT = "ScanAttempt"
    const val SCAN_FAILURE = "ScanFailure"
    const val LOOKS_GOOD = "LooksGood"
    const val RETAKE = "Retake"
    const val REGISTRATION_ERROR = "View_Reg_Submission_Error"
    const val VIEW_INLINE_ERROR = "ViewInlineError"

    const val KYC_Method = "KYCMethod"

    const val Mobile_Registration_Attempt = "MobileRegistrationAttempt"
    const val Name_Entered = "NameEntered"
    const val Email_Entered = "EmailEntered"
    const val SSN_Entered = "SSNEntered"
    const val DOB_Entered = "DOBEntered"
    const val Password_Entered = "PasswordEntered"
    const val Address_Input = "AddressInput"
    /**
     * The two employment values drop the "Employment" prefix: "IndustryEntered" and
     * "JobTitleEntered".
     */
    const val Employment_Industry_Entered = "IndustryEntered"
    const val Employment_JobTitle_Entered = "JobTitleEntered"
    const val Continue_Without_Scan = "ContinueWithoutScan"
    const val Registration_Outcome = "RegistrationOutcome"
    /**
     * The string value is "KYCOutCome", with a capital C that the constant name lacks.
     */
    const val KYC_Outcome = "KYCOutCome"
    /**
     * The value abbreviates terms and conditions to "AcceptTandC".
     */
    const val Accept_Tnc = "AcceptTandC"
    const val OTP_Verification_Outcome = "OTPVerificationOutcome"

    const val SDK_Exit = "SDKExit"
    const val VIEW_REGISTRATION = "ViewRegistration"
    const val VIEW_KYC = "ViewKYC"
    const val Pending_Registration_Outcome = "PendingRegistrationOutcome"
    const val Device_Connectivity_Loss = "DeviceConnectivityLoss"
}
