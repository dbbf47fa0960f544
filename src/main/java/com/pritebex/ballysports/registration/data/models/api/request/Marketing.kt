/*
 * Gson request body for one set of marketing consent channels; each flag defaults to false but may
 * be null.
 */
package com.pritebex.ballysports.registration.data.models.api.request

import com.google.gson.annotations.SerializedName

data class Marketing(
    @SerializedName("email") val email: Boolean? = false,
    @SerializedName("phone") val phone: Boolean? = false,
    @SerializedName("sms") val sms: Boolean? = false,
    @SerializedName("post") val post: Boolean? = false,
    @SerializedName("pushNotifications") val pushNotifications: Boolean? = false,
)
