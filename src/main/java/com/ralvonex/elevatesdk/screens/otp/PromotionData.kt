/*
 * Same fields as Promotion plus member and KYC status strings, without Gson key annotations.
 */
package com.ralvonex.elevatesdk.screens.otp

data class PromotionData(
    val isApplicable: Boolean,
    val code: String? = null,
    val message: String? = null,
    val memberId: String? = null,
    val kycStatus: String? = null,
    val enhancedKycStatus: String? = null,
)
