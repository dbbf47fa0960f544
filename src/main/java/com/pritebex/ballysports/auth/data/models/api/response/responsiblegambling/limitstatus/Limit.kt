/*
 * Gson fills this from a JSON object's "amount" and "period" keys, both kept as strings.
 */
package com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.limitstatus

import com.google.gson.annotations.SerializedName

data class Limit(

    @field:SerializedName("amount")
    val amount: String? = null,

    @field:SerializedName("period")
    val period: String? = null
)
