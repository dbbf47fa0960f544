/*
 * Builds the JSON body of a user registration request. The data class holds the form fields, each
 * mapped to a JSON key by its annotation. toRequestBody turns the instance into a Gson tree, then
 * overlays the entries of the boRegistrationPayload map when that map is non-null. Finally it
 * wraps the resulting JSON string in an OkHttp body typed application/json.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.toJsonString
import com.ralvonex.elevatesdk.config.boRegistrationPayload
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

data class UserRegistrationRequestPayload(
    @SerializedName("userId") val userId: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("dlNumber") val dlNumber: String?,
    @SerializedName("issueDate") val issueDate: String?,
    @SerializedName("expDate") val expDate: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("mobileNo") val mobileNo: String?,
    @SerializedName("ssn") val ssn: String?,
    @SerializedName("jurisdiction") val jurisdiction: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("siteCode") val siteCode: String?,
    @SerializedName("promoCode") val promoCode: String?,
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zip") val zip: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("contactPreferences") val contactPreferences: List<String>?,
    @SerializedName("registrationType") val registrationType: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("industryTitle") val industryTitle: String?,
    @SerializedName("industryId") val industryId: Int?,
    @SerializedName("jobTitle") val jobTitle: String?,
    @SerializedName("jobId") val jobId: Int?,
    @SerializedName("brandId") val brandId: Int?,
    @SerializedName("threatMetrixSessionId") val threatMetrixSessionId: String?,
    @SerializedName("language") val language: String?
) {
    // Copies every non-null map entry into the JSON object; failures are swallowed.
    private fun convertMapToJsonObject(map: Map<String, Any?>, jsonObject: JsonObject) {
        // One try wraps the whole loop, so an entry that throws skips all entries after it.
        // Entries already added stay in the object.
        try {
            val gson = Gson()
            map.forEach {
                // Every branch makes the same toJsonTree call, so Gson picks the adapter from the
                // value's runtime type.
                val value: JsonElement? = when (it.value) {
                    is String -> gson.toJsonTree(it.value)
                    is Int -> gson.toJsonTree(it.value)
                    is Long -> gson.toJsonTree(it.value)
                    is Double -> gson.toJsonTree(it.value)
                    is Boolean -> gson.toJsonTree(it.value)
                    is Char -> gson.toJsonTree(it.value)
                    is Enum<*> -> gson.toJsonTree(it.value)
                    is List<*> -> gson.toJsonTree(it.value)
                    is Map<*, *> -> gson.toJsonTree(it.value)
                    // A null value produces no element, so a field that already holds that key
                    // keeps its own value.
                    null -> null
                    else -> gson.toJsonTree(it.value)
                }
                // JsonObject.add replaces an existing property with the same key, so map entries
                // override class fields. For example, a map entry "language" to "fr" replaces the
                // language field's value.
                value?.let { element -> jsonObject.add(it.key, element) }
            }
        } catch (e: Throwable) {
            // Caught errors are printed only when trace catching is enabled; otherwise they are
            // dropped silently.
            if (ENABLE_TRACE_CATCHING) {
                e.printStackTrace()
            }
        }
    }

    // Returns null when toJsonString gives null.
    fun toRequestBody(): RequestBody? {
        // A default Gson instance leaves out fields whose value is null.
        Gson().toJsonTree(this@UserRegistrationRequestPayload).asJsonObject.let { jsonObject ->
            boRegistrationPayload?.let { convertMapToJsonObject(it, jsonObject) }
            return jsonObject.toJsonString()?.toRequestBody("application/json".toMediaType())
        }
    }
}
