/*
 * Converts a popular pre-packs object to and from PopularPrePacks. fromJson collects __typename, a
 * nullable list of nullable pre-pack entries decoded by SelectionFragmentAdapter, and an optional
 * fixtures connection decoded by RefDataEdgesAdapter. toJson writes the same three names in
 * fieldNames order, using the same nested adapters.
 */
package app.graphql.adapter

import app.betting.graphql.FixturesConnection
import app.betting.graphql.PopularPrePacks
import app.betting.graphql.SoldeDor1 as SelectionFragment
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object PrePacksAdapter2 : ResponseAdapter<PopularPrePacks> {
    val fieldNames = listOf("__typename", "prePacks", "fixtures")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PopularPrePacks {
        var typename: String? = null
        var prePacks: List<SelectionFragment?>? = null
        var fixtures: FixturesConnection? = null


        // Fields may come in any order, and the first selectName result other than 0, 1 or 2 ends
        // the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Null is allowed both for the whole list and for each entry. For example, [null,
                // {...}] decodes to two items, the first of them null.
                1 -> prePacks = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SelectionFragmentAdapter, true)))).fromJson(reader, customScalarAdapters)
                2 -> fixtures = Adapters.nullable(Adapters.obj(RefDataEdgesAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Only __typename is required. prePacks and fixtures stay null when they are absent or
        // null in the JSON.
        return PopularPrePacks(
            typename = typename ?: missingField2(reader, "__typename"),
            prePacks = prePacks,
            fixtures = fixtures
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PopularPrePacks) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("prePacks")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SelectionFragmentAdapter, true)))).toJson(writer, customScalarAdapters, value.prePacks)
        writer.name("fixtures")
        Adapters.nullable(Adapters.obj(RefDataEdgesAdapter)).toJson(writer, customScalarAdapters, value.fixtures)
    }
}
