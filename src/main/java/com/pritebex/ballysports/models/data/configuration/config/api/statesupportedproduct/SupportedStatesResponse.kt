/*
 * Top-level Gson model holding icon name-path pairs, the per-state entries, a default onboarding
 * state and a bypass flag; both lists may be null and need checks before iterating.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.statesupportedproduct

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportedStatesResponse(
    @SerializedName("defaultUniversalOnboardingState")
    val defaultUniversalOnboardingState: String?,
    @SerializedName("iconPaths")
    val iconPaths: List<IconPath>?,
    @SerializedName("supportedStates")
    val supportedStates: List<SupportedStates?>?,
    @SerializedName("bypassConfig")
    val bypassConfig: Boolean?
) : Serializable
