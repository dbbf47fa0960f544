/*
 * Holds one language's texts. Gson fills "pack" and "configKeys" from JSON and matches the other
 * maps by their own property names. Every field defaults to null, so an instance can be built with
 * any subset. Lookups return null instead of failing when data is missing.
 */
package com.pritebex.ballysports.models.data.configuration.locale

import com.google.gson.annotations.SerializedName

data class DomainLocaleConfiguration(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("pack")
    val messages: Map<Int, String>? = null,
    @SerializedName("configKeys")
    val configMessages: Map<String, String>? = null,
    val passwordResetMessages: Map<Int, String>? = null,
    val passwordMessages: Map<String, String>? = null,
    val firstNameMessages: Map<String, String>? = null,
    val middleNameMessages: Map<String, String>? = null,
    val lastNameMessages: Map<String, String>? = null,
    val emailMessages: Map<String, String>? = null,
    val viewConfigAccountScreenMessages: Map<String, String>? = null,
    val velveTecErrorMessages: Map<String, String>? = null,
    val velveTecErrorTitles: Map<String, String>? = null,
    val viewConfigLoginScreenMessages: Map<String, String>? = null
) {
    fun getConfigMessage(key: String): String? {
        return configMessages?.get(key)
    }

    /**
     * Returns null for a null key or an absent pack. Example: with messages {3: "x"},
     * getMessage(3) gives "x" and getMessage(4) gives null.
     */
    fun getMessage(integer: Int?): String? {
        if (integer == null) return null
        return messages?.get(integer)
    }

    /**
     * Returns true even when the pack map is empty, so it doesn't prove that any key is present.
     */
    fun hasMessages(): Boolean {
        return messages != null
    }
}
