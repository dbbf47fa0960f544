/*
 * Converts one JSON object into an OnSingleGroupView and back, handling the fields fixtureGroup,
 * pageInfo and groupCategoryResponse. Each field is passed to its own object adapter. fromJson
 * walks the object's keys once. toJson writes the three names in a fixed order and does not open
 * or close an object itself.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureGroup
import app.betting.graphql.MarketCategoryGroups as GroupCategoryResponse
import app.betting.graphql.OnSingleGroupView
import app.betting.graphql.PageInfoEntry
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader2
import json.JsonWriter2

object FixtureGroupPageAdapter : j4.a_2<OnSingleGroupView> {
    /**
     * Each name's position is its branch number in fromJson: "pageInfo" sits at index 1, so when
     * selectName returns 1 the value goes to PageInfoAdapter3.
     */
    val RESPONSE_NAMES =listOf("fixtureGroup", "pageInfo", "groupCategoryResponse")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnSingleGroupView {
        var fixtureGroup: FixtureGroup? = null
        var pageInfo: PageInfoEntry? = null
        var groupCategoryResponse: GroupCategoryResponse? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fixtureGroup = Adapters.nullable(Adapters.obj(ListingWithFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> pageInfo = Adapters.nullable(Adapters.obj(PageInfoAdapter3)).fromJson(reader, customScalarAdapters)
                2 -> groupCategoryResponse = Adapters.obj(MarketCategoryGroupAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // fixtureGroup and pageInfo stay null when their keys are absent or hold JSON null.
        // groupCategoryResponse is read without a nullable wrapper, and if its key is never seen
        // the value comes from f_2.s0.
        return OnSingleGroupView(
            fixtureGroup = fixtureGroup,
            pageInfo = pageInfo,
            groupCategoryResponse = groupCategoryResponse ?: f_2.s0(reader, "groupCategoryResponse")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: OnSingleGroupView) {
        writer.name("fixtureGroup")
        Adapters.nullable(Adapters.obj(ListingWithFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.fixtureGroup)
        writer.name("pageInfo")
        Adapters.nullable(Adapters.obj(PageInfoAdapter3)).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("groupCategoryResponse")
        Adapters.obj(MarketCategoryGroupAdapter).toJson(writer, customScalarAdapters, value.groupCategoryResponse)
    }
}
