/*
 * Builds the period limit update body around an optional RCPeriodLimit keyed by session id. The
 * type keeps its constant default unless a caller passes another, and password stays null unless
 * one is given.
 */
package com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate

import com.google.gson.annotations.SerializedName

data class RCPeriodLimitUpdateRequest(
    @SerializedName("type")
    private val type: String = "rcperiod-limit-update",
    @SerializedName("sessionid")
    private val sessionId: String,
    @SerializedName("rcperiodlimit")
    private val rcperiodlimit: RCPeriodLimit?,
    @SerializedName("password")
    private val password: String? = null
)
