/*
 * Turns a Gson JSON value into a PayloadResult: objects become ObjectPayloadResult holding an
 * AnalyticsPayload read through the context, primitives become StringPayloadResult, and JSON null,
 * arrays, a missing element or any thrown exception give UnknownStatus.INSTANCE.
 */
package com.pritebex.ballysports.webview.domain.utils

import com.pritebex.ballysports.webview.domain.models.AnalyticsPayload
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.status.ObjectPayloadResult
import app.status.PayloadResult
import app.status.StringPayloadResult
import app.status.UnknownStatus
import java.lang.reflect.Type

class PayloadDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): PayloadResult {
        return try {
            when {
                element?.isJsonObject == true -> ObjectPayloadResult(context?.deserialize(element, AnalyticsPayload::class.java))
                // Numbers and booleans also match here, so 42 becomes "42".
                element?.isJsonPrimitive == true -> StringPayloadResult(element.asString)
                else -> UnknownStatus.INSTANCE
            }
        } catch (e: Exception) {
            UnknownStatus.INSTANCE
        }
    }
}
