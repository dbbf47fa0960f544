/*
 * Holds the id and url strings, both nullable, that Gson reads from the nested dynatrace object.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.rwid

import com.google.gson.annotations.SerializedName

data class DomainRWIDDynatrace(
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?,
)
