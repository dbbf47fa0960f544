/*
 * Wraps one optional nested Dynatrace object, which Gson builds from the dynatrace key.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.rwid

import com.google.gson.annotations.SerializedName

data class DomainRWIDConfiguration(
    @SerializedName("dynatrace") val dynatrace: DomainRWIDDynatrace?,
)
