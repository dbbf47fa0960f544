/*
 * Carries the identifiers for a registration status request; only siteCode may be null.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

data class UserRegistrationStatusPayload(
    val userId: String,
    val requestId: String,
    val productType: String,
    val jurisdiction: String,
    val siteCode: String?
)
