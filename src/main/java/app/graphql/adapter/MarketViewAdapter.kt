/*
 * Converts a View2 between JSON and the model. viewId and __typename are strings, the category
 * groups go through CategoryListAdapter and the optional fixture search goes through
 * FixturesAdapter3. fromJson gathers each key into a nullable local until selectName gives an
 * index outside RESPONSE_NAMES, then assembles View2. toJson emits the four keys in RESPONSE_NAMES
 * order with the same inner adapters, so a change to one direction's adapter must be mirrored in
 * the other.
 */
package app.graphql.adapter

import app.betting.graphql.View2
import app.betting.graphql.FixtureSearch3
import com.bumptech.glide.f_2
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object MarketViewAdapter : Adapter<View2> {
    val RESPONSE_NAMES = listOf("__typename", "viewId", "marketCategoryGroups", "fixtureSearch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): View2 {
        var __typename: String? = null
        var viewId: String? = null
        var marketCategoryGroups: List<app.betting.graphql.MarketCategoryGroup4>? = null
        var fixtureSearch: FixtureSearch3? = null
        // If a key repeats, the later value replaces the earlier one, because each branch simply
        // reassigns its local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> viewId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> marketCategoryGroups = Adapters.list(
                        Adapters.obj(CategoryListAdapter, false)).fromJson(reader, customScalarAdapters)
                // fixtureSearch is wrapped in Adapters.nullable and gets no fallback when View2 is
                // built, so a missing key leaves it null.
                3 -> fixtureSearch = Adapters.nullable(
                        Adapters.obj(FixturesAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return View2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            viewId = viewId ?: f_2.s0(reader, "viewId"),
            marketCategoryGroups = marketCategoryGroups ?: f_2.s0(reader, "marketCategoryGroups"),
            fixtureSearch = fixtureSearch,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: View2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("viewId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
        writer.name("marketCategoryGroups")
        Adapters.list(
           Adapters.obj(CategoryListAdapter, false)).toJson(writer, customScalarAdapters, value.marketCategoryGroups)
        writer.name("fixtureSearch")
        Adapters.nullable(
           Adapters.obj(FixturesAdapter3, false)).toJson(writer, customScalarAdapters, value.fixtureSearch)
    }
}
