/*
 * Maps a group-category JSON object to GroupCategoryResponse2 and back. fromJson reads four keys
 * into locals and then assembles the result. marketCategoryGroups is parsed element by element
 * through TypedFallbackAdapter. toJson emits the same four keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.GroupCategoryResponse2
import app.betting.graphql.MarketCategoryGroupFragment as TypedFallback

object CategoryGroupsAdapter : ResponseAdapter<GroupCategoryResponse2> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "activeCategoryGroups",
        "groupId",
        "marketCategoryGroups"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GroupCategoryResponse2 {
        var __typename: String? = null
        var activeCategoryGroups: List<String?>? = null
        var groupId: String? = null
        var _marketCategoryGroups: List<TypedFallback?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // activeCategoryGroups is nullable at two levels: the whole list may be null, and
                // so may each string inside it.
                1 -> activeCategoryGroups = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)

                2 -> groupId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // Here only the elements are nullable, not the list itself. Each element goes
                // through TypedFallbackAdapter.
                3 -> _marketCategoryGroups = Adapters.list(Adapters.nullable(Adapters.obj(TypedFallbackAdapter, true))).readList(reader, customScalarAdapters)

                else -> break
            }
        }

        // The constructor arguments are named, so their order here does not need to follow
        // RESPONSE_NAMES. __typename and marketCategoryGroups fall back to f_2.s0 when absent.
        // groupId and activeCategoryGroups may stay null.
        return GroupCategoryResponse2(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            groupId = groupId,
            activeCategoryGroups = activeCategoryGroups,
            marketCategoryGroups = _marketCategoryGroups ?: f_2.s0(reader, "marketCategoryGroups")
        )
    }

    /**
     * Keys are written in list order (__typename, activeCategoryGroups, groupId,
     * marketCategoryGroups), which differs from the constructor order above.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GroupCategoryResponse2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("activeCategoryGroups")
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.activeCategoryGroups)
        writer.name("groupId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupId)
        writer.name("marketCategoryGroups")
        Adapters.list(Adapters.nullable(Adapters.obj(TypedFallbackAdapter, true))).writeList(writer, customScalarAdapters, value.marketCategoryGroups)
    }
}
