/*
 * A named registration step with its list of item strings, parsed by Gson.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.google.gson.annotations.SerializedName

data class RegistrationStepConfig(
    @SerializedName("name") val name: String?,
    @SerializedName("items") val items: List<String>?
)
