/*
 * Builds a ViewConfiguration from a JSON object. "sections" is deserialized through the calling
 * Gson context as ViewSections. Each "marketData" entry is parsed into ViewMarketData and kept in
 * a LinkedHashMap, which preserves the JSON key order. An absent, null or empty marketData object
 * gives null marketData rather than an empty map.
 */
package com.pritebex.ballysports

import com.pritebex.ballysports.models.data.view.ViewConfiguration
import com.pritebex.ballysports.models.data.view.api.ViewMarketData
import com.pritebex.ballysports.models.data.view.api.ViewSections
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.LinkedHashMap

class ViewConfigurationDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): Any {
        // A null element or context fails with a plain Exception instead of returning null.
        if (json == null || context == null) {
            throw Exception("Error")
        }

        val jsonObject = json.asJsonObject
        val sectionsObject = context.deserialize<ViewSections>(
            jsonObject.get("sections"),
            ViewSections::class.java
        )

        val marketDataJson = jsonObject.get("marketData")

        val marketDataHashMap = LinkedHashMap<String, ViewMarketData>()
        marketDataJson?.takeUnless { it.isJsonNull }?.asJsonObject?.entrySet()?.forEach {
            val key = it?.key
            // A new default Gson parses each entry, so adapters registered on the calling Gson do
            // not apply here.
            val value = Gson().fromJson(it.value, ViewMarketData::class.java)

            key?.let {
                // A JSON null entry value makes fromJson return null, so !! throws for it.
                marketDataHashMap[key] = value!!
            }
        }

        return ViewConfiguration(
            sections = sectionsObject,
            marketData = if (marketDataHashMap.isEmpty()) null else marketDataHashMap
        )
    }
}
