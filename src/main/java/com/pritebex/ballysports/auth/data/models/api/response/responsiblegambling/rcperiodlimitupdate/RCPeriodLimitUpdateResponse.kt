/*
 * Models the JSON reply to a period limit update: session and request ids, a reference, a type and
 * a nullable cool-off flag.
 */
package com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.rcperiodlimitupdate

import com.google.gson.annotations.SerializedName

data class RCPeriodLimitUpdateResponse(

	@field:SerializedName("sessionid")
	val sessionId: String? = null,

	@field:SerializedName("cooloff")
	val coolOff: Boolean? = null,

	@field:SerializedName("ref")
	val ref: String? = null,

	@field:SerializedName("requestid")
	val requestId: String? = null,

	@field:SerializedName("type")
    val type: String? = null
)
