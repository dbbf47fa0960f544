package com.pritebex.ballysports.models.data.configuration.config.api.popup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ## Summary
 * Data Class to hold the Popup Configuration
 */
data class PopupConfig(
    @SerializedName("shouldShowOccupationPopup")
    val shouldShowOccupationPopup: Boolean?,
    @SerializedName("shouldShowLanguageSwitchPopup")
    val shouldShowLanguageSwitchPopup: Boolean?
) : Serializable
