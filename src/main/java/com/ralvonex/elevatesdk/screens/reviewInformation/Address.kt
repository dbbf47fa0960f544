/*
 * Holds a postal address as five nullable, mutable strings, each read from and written to the JSON
 * key named in its annotation.
 */
package com.ralvonex.elevatesdk.screens.reviewInformation

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("streetAddress")
    var streetAddress: String? = null,
    @SerializedName("streetAddress2")
    var streetAddress2: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("zipCode")
    var zipCode: String? = null
)
