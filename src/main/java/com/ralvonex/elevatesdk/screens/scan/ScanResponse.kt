/*
 * Holds the document fields read from a scan result, which Gson fills from the JSON keys named in
 * each SerializedName annotation. Every field defaults to null, so a key missing from the JSON
 * leaves its field null, and dates stay as unparsed strings.
 */
package com.ralvonex.elevatesdk.screens.scan

import com.google.gson.annotations.SerializedName

data class ScanResponse(
    @SerializedName("address")
    val scanAddressResponse: ScanAddressResponse? = null,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,

    @SerializedName("dateOfIssue")
    val dateOfIssue: String? = null,

    @SerializedName("documentNumber")
    val documentNumber: String? = null,

    @SerializedName("expirationDate")
    val expirationDate: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("middleName")
    val middleName: String? = null
)
