/*
 * Builds a ViewTab from a Gson JSON object by reading each field by hand, so the "image" field can
 * arrive either as an object or as a plain string. The image is settled first. The object form is
 * read through the context, the string form is tried only when that attempt throws, and whichever
 * succeeds becomes the tab's image. The other fields are then read in one guarded block, and a
 * failure there returns a default ViewTab instead of the parsed one.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import logging.Log
import logging.Logger
import app.view2.MimetixImage2
import app.view2.ImageString
import app.view2.StringListType
import app.view2.ViewComponentListType

class ViewTabDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        var image: ImageString? = null
        var mimetixImage: MimetixImage2? = null
        var viewTabGroup: ViewTab? = null

        // A null json gives a null jsonObject, so every later get yields null; a non-object
        // element makes asJsonObject throw here, outside any try.
        val jsonObject = json?.asJsonObject
        val imageJsonElement = jsonObject?.get("image")

        // The object form is tried first. A failure is logged and leaves mimetixImage null, which
        // triggers the string fallback.
        try {
            // The result is wrapped even when the context returns null, so mimetixImage stays
            // non-null unless this line throws.
            mimetixImage =
                MimetixImage2(context?.deserialize(imageJsonElement, ViewMimetixImage::class.java))
        } catch (ex: Exception) {
            Logger.tag("ViewTabDeserializer")
            Log.verbose()
        }

        // The "image" field may also be a plain string
        if (mimetixImage == null) {
            try {
                // asString throws for a JSON object, in which case both images stay null.
                image = ImageString(imageJsonElement?.asString)
            } catch (ex: Exception) {
                Logger.tag("ViewTabDeserializer")
                Log.verbose()
            }
        }

        // Any failure here yields an empty ViewTab instead of failing the whole parse, such as
        // asString or asBoolean on a wrong type.
        try {

            val listType = ViewComponentListType().type
            val stringListType = StringListType().type

            // takeUnless turns an explicit JSON null into Kotlin null, since asString or asBoolean
            // on JsonNull would throw and discard the whole tab.
            viewTabGroup = ViewTab(
                type = context?.deserialize(jsonObject?.get("type"), ViewTabType::class.java),
                name = jsonObject?.get("name")?.takeUnless { it.isJsonNull }?.asString,
                image = mimetixImage ?: image,
                mimetixImage = context?.deserialize(
                    jsonObject?.get("mimetixImage"),
                    ViewMimetixImage::class.java
                ),
                path = jsonObject?.get("path")?.takeUnless { it.isJsonNull }?.asString,
                components = context?.deserialize(jsonObject?.get("components"), listType),
                statuses = context?.deserialize(jsonObject?.get("statuses"), stringListType),
                showMarketSwitcher = jsonObject?.get("showMarketSwitcher")?.takeUnless { it.isJsonNull }?.asBoolean,
                marketCategoryEnglishNames = context?.deserialize(
                    jsonObject?.get("marketCategoryEnglishNames"),
                    stringListType
                ),
                segmentation = context?.deserialize(jsonObject?.get("segmentation"), stringListType),
                marketDataLookup = jsonObject?.get("marketDataLookup")?.takeUnless { it.isJsonNull }?.asString,
                queryType = context?.deserialize(
                    jsonObject?.get("queryType"),
                    ViewQueryType::class.java
                ),
                groupedView = context?.deserialize(
                    jsonObject?.get("groupedView"),
                    GroupedView::class.java
                ),
                includeUnassignedMarketCategories = jsonObject?.get("includeUnassignedMarketCategories")?.takeUnless { it.isJsonNull }?.asBoolean
            )
        } catch (ex: Exception) {
            Logger.tag("ViewTabDeserializer")
            Log.d()
            // Every field takes its constructor default, so the caller gets an empty tab rather
            // than null.
            viewTabGroup = ViewTab()
        }
        return viewTabGroup
    }
}
