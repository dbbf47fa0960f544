/*
 * Describes one pending entry: an id, a request string, a nested Limit, a status and cool-off
 * details.
 */
package com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.limitstatus

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys differ in case, "coolOffExpires" versus "cooloffPeriod", so matching them
 * uniformly would break parsing.
 */
data class Pending(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("requested")
	val requested: String? = null,

	@field:SerializedName("limit")
	val limit: Limit? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("coolOffExpires")
	val coolOffExpires: String? = null,

	@field:SerializedName("cooloffPeriod")
	val coolOffPeriod: String? = null
)
