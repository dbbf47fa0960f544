/*
 * Holds the registration part of a Gson-parsed compliance config; every section is nullable, so a
 * missing JSON key leaves it null.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.pritebex.ballysports.models.data.compliance.api.password.RegistrationOptionsConfig
import com.google.gson.annotations.SerializedName

/**
 * Both step fields share one type, so the key decides which flow's steps are read.
 */
data class RegistrationConfig(
    @SerializedName("options") val options: RegistrationOptionsConfig?,
    @SerializedName("complete") val complete: CompleteConfig?,
    @SerializedName("manualRegistrationSteps") val manualRegistrationSteps: ManualRegistrationConfig?,
    @SerializedName("registerWithIdSteps") val registerWithIdSteps: ManualRegistrationConfig?,
    @SerializedName("addressLookup") val addressLookup: AddressLookupConfig?
)
