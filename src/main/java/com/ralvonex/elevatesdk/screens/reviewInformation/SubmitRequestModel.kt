/*
 * Gson-mapped request body with a person's name, licence number, birth date and address. Every
 * field is nullable and mutable, so callers can fill it in step by step.
 */
package com.ralvonex.elevatesdk.screens.reviewInformation

import com.google.gson.annotations.SerializedName

/**
 * The address defaults to a new Address(), so nested fields can be set without first checking for
 * null.
 */
data class SubmitRequestModel(
    @SerializedName("requestId") var requestId: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("middleName") var middleName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("dlNumber") var dlNumber: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("address") var address: Address? = Address()
)
