/*
 * Relative endpoint paths, with no leading slash, for registration, request status, terms and OTP
 * calls.
 */
package com.ralvonex.elevatesdk.helpers

internal object APIEndPoint {
    const val Register = "register"
    const val Request_Status = "request-status"
    const val Get_Terms_Condition = "terms"
    const val Terms_Acceptance = "terms/acceptance"
    const val Get_Otp = "auth/get-otp"
    const val Verify_Otp = "auth/verify-otp"
}
