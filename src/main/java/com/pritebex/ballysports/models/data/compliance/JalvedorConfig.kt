/*
 * Wraps the responsible-gaming settings, which are read from a hyphenated JSON key and may be
 * null.
 */
package com.pritebex.ballysports.models.data.compliance

import com.google.gson.annotations.SerializedName

data class JalvedorConfig(
    @SerializedName("responsible-gaming")
    val responsibleGaming: ResponsibleGamingConfig?
)
