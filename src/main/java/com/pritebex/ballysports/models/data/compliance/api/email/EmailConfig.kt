/*
 * Wraps the list of email requirement entries; null when JSON has none.
 */
package com.pritebex.ballysports.models.data.compliance.api.email

import com.google.gson.annotations.SerializedName

data class EmailConfig(
    @SerializedName("requirements") val requirements: List<EmailRequirements>?
)
