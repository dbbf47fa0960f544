/*
 * Builds a fixed table of canned responses keyed by URL fragments and wraps it in a mock
 * interceptor for development. Each fragment maps to a NetworkResponse: an OTP confirmation, bare
 * 500 and 400 codes for config and terms, an acceptance success, a pending registration answered
 * with 202, and a request-status body whose status is success but paired with code 400.
 */
package com.ralvonex.elevatesdk.network.interceptors

import com.ralvonex.elevatesdk.screens.otp.OtpResponse
import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.ralvonex.elevatesdk.screens.termsconditions.Data
import com.ralvonex.elevatesdk.screens.termsconditions.RegistrationStatus
import com.ralvonex.elevatesdk.screens.termsconditions.StatusAction
import com.ralvonex.elevatesdk.screens.termsconditions.StatusData
import com.ralvonex.elevatesdk.screens.termsconditions.TermsConditionSubmitResponse
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationResponse
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusResponse
import okhttp3.Interceptor

/**
 * This file contains dev network interceptor variable
 */

private fun getDevNetworkResponseMap(): Map<String, NetworkResponse<Any>> {
    // Order matters: mapOf keeps insertion order and mockInterceptor takes the first key contained
    // in the URL, so "terms/acceptance" must stay ahead of "terms", which is also a substring of
    // it.
    val mapData = mapOf<String, NetworkResponse<Any>>(
        "get-otp" to NetworkResponse(OtpResponse("otp send", 0)),
        "config" to NetworkResponse(code = 500),
        "terms/acceptance" to NetworkResponse(TermsConditionSubmitResponse("Success")),
        "terms" to NetworkResponse(code = 400),
        "register" to NetworkResponse(
            UserRegistrationResponse(
                "",
                data = Data(
                    "",
                    1,
                    "",
                    500,
                    RegistrationStatus.PENDING.value
                )
            ),
            202
        ),
        "request-status" to NetworkResponse(
            UserRegistrationStatusResponse(
                null, null,
                StatusData(
                    status = StatusAction.SUCCESS.toString(),
                    _promotion = Promotion(
                        true,
                        "CROSS",
                        "You've unlocked <strong>X free spins</strong> on all games. Make your first deposit to start Betting!"
                    )
                )
            ),
            400
        )
    )
    return mapData
}

internal const val ENABLE_DEV_INTERCEPTOR = false

/**
 * Each request reaching this interceptor is matched against the table above, and unmatched URLs
 * pass through unchanged.
 */
internal val devInterceptor: Interceptor = mockInterceptor(getDevNetworkResponseMap())
