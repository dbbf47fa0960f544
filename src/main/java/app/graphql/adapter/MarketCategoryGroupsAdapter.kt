/*
 * Converts a View3 to and from JSON. fromJson walks the object's keys, filling one local per name
 * in RESPONSE_NAMES, and then builds View3. toJson writes the same two keys back in the same
 * order. Each marketCategoryGroups item goes through UnionWrapperAdapter, wrapped by Adapters.obj
 * and Adapters.list.
 */
package app.graphql.adapter

import app.betting.graphql.View3
import com.bumptech.glide.f_2
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object MarketCategoryGroupsAdapter : Adapter<View3> {
    /**
     * The position in this list is the index selectName returns, so it must stay aligned with the
     * when branches: 0 is __typename and 1 is marketCategoryGroups.
     */
    val RESPONSE_NAMES = listOf("__typename", "marketCategoryGroups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): View3 {
        var __typename: String? = null
        var marketCategoryGroups: List<app.betting.graphql.MarketCategoryGroupItem>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> marketCategoryGroups = Adapters.list(
                        Adapters.obj(UnionWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so a key that was never seen leaves its local null and is
        // resolved through f_2.s0 with that key's name.
        return View3(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            marketCategoryGroups = marketCategoryGroups ?: f_2.s0(reader, "marketCategoryGroups"),
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: View3) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("marketCategoryGroups")
        Adapters.list(
           Adapters.obj(UnionWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.marketCategoryGroups)
    }
}
