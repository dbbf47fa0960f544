/*
 * Button in a what's-new section: a name and an action string, both declared non-null.
 */
package com.pritebex.ballysports.models.data.configuration.whatsnew.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WhatsNewButton(
    @SerializedName("name")
    val name: String,
    @SerializedName("action")
    val action: String
) : Serializable
