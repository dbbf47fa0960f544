/*
 * Models a JSON reply naming a type, session and request, with an optional nested Pending object.
 */
package com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.limitstatus

import com.google.gson.annotations.SerializedName

/**
 * Each parameter defaults to null, so a key missing from the JSON leaves its property null.
 */
data class LimitStatusResponse(

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("sessionid")
    val sessionId: String? = null,

    @field:SerializedName("pending")
    val pending: Pending? = null,

    @field:SerializedName("requestid")
    val requestId: String? = null
)
