/*
 * Unwraps the top-level view field into ViewData5 and writes it back. CategoryViewAdapter handles
 * the nested object in both directions.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.ViewData5
import app.betting.graphql.ViewWithFixtureSearch

object ViewAdapter : ResponseAdapter<ViewData5> {
    val RESPONSE_NAMES = listOf<String>(
        "view"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ViewData5 {
        var _view: ViewWithFixtureSearch? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _view = Adapters.obj(CategoryViewAdapter, false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // view is required. When the key was not seen, f_2.s0 is called with "view" rather than
        // building ViewData5 with null.
        return ViewData5(
            view = _view ?: f_2.s0(reader, "view")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ViewData5) {
        writer.name("view")
        Adapters.obj(CategoryViewAdapter, false).toJson(writer, customScalarAdapters, value.view)
    }
}
