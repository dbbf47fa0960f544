/*
 * Value strings for analytics event parameters: capture methods, outcomes, KYC kinds, ID sides and
 * yes or no flags.
 */
package com.ralvonex.elevatesdk.helpers

object BOEventValue {
    const val DL_Scan = "DL_Scan"
    const val Address_Finder = "Address Finder"
    const val REGISTRATION = "Registration"

   const val Success = "Success"
    const val Failed = "Failed"

    const val SuccessPromo = "SuccessPromo"
    const val COMPLETED = "Completed"
    const val PENDING = "Pending"
    const val Register = "Register"
    const val ACCEPTED = "Accepted"
    const val Kyc = "KYC"
    const val KBA = "KBA"

    /**
     * Back and Front match the strings that ImageType.toIDSide returns.
     */
    const val Back = "Back"
    const val Front = "Front"

    const val Login = "Login"
    const val Manual = "Manual"
    const val Automatic = "Automatic"
    const val REGISTRATION_SUBMISSION_ERROR = "Reg Submission Error"
    const val CUSTOMER_SUPPORT = "CustomerSupport"

    const val Yes = "Yes"
    const val No = "No"
}
