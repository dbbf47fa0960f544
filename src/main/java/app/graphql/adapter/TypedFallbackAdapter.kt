/*
 * Produces a MarketCategoryGroupFragment in three steps: it reads "__typename" from the object,
 * rewinds, and has MarketCategoriesAdapter.read parse the whole object into
 * marketCategoryFragment. Writing mirrors this, with the typename first and then
 * MarketCategoriesAdapter.write adding the fragment's fields to the same object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.MarketCategoryGroupFragment
import app.matchday.graphql.MarketCategoriesAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object TypedFallbackAdapter : ResponseAdapter<MarketCategoryGroupFragment> {
    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): MarketCategoryGroupFragment {
        var __typename: String? = null

        var _reader = reader

        while (true) {
            when (_reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromResponse(_reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind returns the reader to the object's first field, so MarketCategoriesAdapter
        // sees all of it and not only what follows __typename.
        _reader.rewind()
        val result = MarketCategoriesAdapter.read(_reader, customScalarAdapters)

        // A missing __typename is filled from f_2.s0, and the fragment value is used as returned.
        return MarketCategoryGroupFragment(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            marketCategoryFragment = result,
        )
    }

    override fun toResponse(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MarketCategoryGroupFragment,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
        MarketCategoriesAdapter.write(writer, customScalarAdapters, value.marketCategoryFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
