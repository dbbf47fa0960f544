/*
 * Gson-mapped verbiage holder whose nullable matchBonusText defaults to an empty string.
 */
package com.ralvonex.elevatesdk.managers.config

import com.google.gson.annotations.SerializedName

data class ConfigVerbiage(
    @SerializedName("matchBonusText") val matchBonusText: String? = ""
)
