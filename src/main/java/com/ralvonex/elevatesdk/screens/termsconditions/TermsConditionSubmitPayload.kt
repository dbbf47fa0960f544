/*
 * Request body carrying the user, jurisdiction, product type, site code and accepted term IDs,
 * with JSON keys fixed by Gson annotations.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import com.google.gson.annotations.SerializedName

data class TermsConditionSubmitPayload (
    @SerializedName("userId")
    val userId : String?,
    @SerializedName("jurisdiction")
    val jurisdiction: String?,
    @SerializedName("productType")
    val productType : String?,
    @SerializedName("siteCode")
    val siteCode : String = "",
    @SerializedName("acceptedTermIds")
    val acceptedTermIds: List<String>
)
