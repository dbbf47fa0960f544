/*
 * Holds one limit entry nested in the period limit update body: an optional numeric value, a
 * period string and a default flag that starts false.
 */
package com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate

import com.google.gson.annotations.SerializedName

data class RCPeriodLimit(
    @SerializedName("value")
    private val value: Long? = null,
    @SerializedName("period")
    private val period: String?,
    @SerializedName("default")
    private val default: Boolean? = false
)
