/*
 * Pairs an integer flagId with a flagName; both are declared non-null, unlike neighboring config
 * fields.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.accessmode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportMode(
    @SerializedName("flagId")
    val flagId: Int,

    @SerializedName("flagName")
    val flagName: String,
) : Serializable
