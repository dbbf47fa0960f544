/*
 * Lists flow labels for network calls, from terms and registration to KYC, OTP and exit.
 */
package com.ralvonex.elevatesdk.network

enum class HttpTopBttnFlow {
    DEFAULT,
    GET_TNC,
    SUBMIT_TNC,
    REGISTRATION,
    KYC,
    GET_CONFIG,
    GET_EMPLOYMENT_DETAILS,
    GET_OTP,
    APPLY_PROMO_CODE,
    EXIT,
    ENTER_DETAIL_MANUALLY,
}
