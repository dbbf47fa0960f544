/*
 * Holds a session duration limit as a period, a default flag, and a value with its unit.
 */
package com.pritebex.ballysports.auth.data.models.api.response.session

import com.google.gson.annotations.SerializedName

data class SessionDurationLimit(

	@field:SerializedName("period")
	val period: String?,

	@field:SerializedName("default")
	val default: Boolean?,

	@field:SerializedName("value")
	val value: String?,

	@field:SerializedName("unit")
	val unit: String?
)
