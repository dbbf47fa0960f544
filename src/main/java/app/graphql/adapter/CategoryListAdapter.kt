/*
 * Reads and writes a MarketCategoryGroup4. The type name and id are required strings, while
 * marketCategories may be null as a whole and may also hold null entries. fromJson collects the
 * three fields in whatever order the JSON gives them and then builds the value. toJson emits them
 * as name/value pairs in a fixed order and opens or closes no object itself.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.MarketCategoryGroup4
import app.matchday.graphql.MarketCategory
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

object CategoryListAdapter : ResponseAdapter<MarketCategoryGroup4> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "marketCategories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketCategoryGroup4 {
        var typeName: String? = null
        var id: String? = null
        var marketCategories: List<MarketCategory?>? = null

        while (true) {
            // selectName gives the position of the next field name within RESPONSE_NAMES, and any
            // result other than 0 to 2 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // There are two NullableAdapter layers. The outer one lets the whole field be
                // null, and the inner one lets each list element be null, so [null, {...}] keeps a
                // two-entry list whose first entry is null.
                2 -> marketCategories =
                    Adapters.NullableAdapter(
                        Adapters.ListAdapter(
                            Adapters.NullableAdapter(
                                Adapters.ObjectAdapter(
                                    MarketCategoryAdapter,
                                    false
                                )
                            )
                        )
                    ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // marketCategories has no fallback, so when the field is absent it stays null in the
        // result.
        return MarketCategoryGroup4(
            typeName = typeName ?: f_2.s0(reader, "__typename"),
            id = id ?: f_2.s0(reader, "id"),
            marketCategories = marketCategories
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MarketCategoryGroup4,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.groupId)

        writer.name("marketCategories")
        Adapters.NullableAdapter(
            Adapters.ListAdapter(Adapters.NullableAdapter(Adapters.ObjectAdapter(
                MarketCategoryAdapter,
                false
            )))
        ).toJson(writer, customScalarAdapters, value.marketCategories)
    }

}
