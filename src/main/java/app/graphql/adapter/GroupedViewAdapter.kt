/*
 * Unwraps the top-level groupedView field of a response into GroupedViewData2 and writes it back.
 * SingleGroupViewAdapter handles the nested object in both directions.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.GroupedView3
import app.betting.graphql.GroupedViewData2

object GroupedViewAdapter : ResponseAdapter<GroupedViewData2> {
    val RESPONSE_NAMES = listOf<String>(
        "groupedView"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GroupedViewData2 {
        var _groupedView: GroupedView3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _groupedView = Adapters.obj(SingleGroupViewAdapter, true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // groupedView is required. If the loop ended without seeing the key, the value comes from
        // f_2.s0 with that name rather than staying null.
        return GroupedViewData2(
            groupedView = _groupedView ?: f_2.s0(reader, "groupedView")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GroupedViewData2) {
        writer.name("groupedView")
        Adapters.obj(SingleGroupViewAdapter, true).toJson(writer, customScalarAdapters, value.groupedView)
    }
}
