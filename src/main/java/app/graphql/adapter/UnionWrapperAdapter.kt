/*
 * Converts a MarketCategoryGroupItem between JSON and objects as its __typename plus a fragment
 * read and written by MarketCategoriesAdapter. read scans for __typename, calls rewind(), then
 * reads the fragment from the same reader. write names __typename and appends the fragment's
 * fields to the same object.
 */
package app.graphql.adapter

import app.betting.graphql.MarketCategoryGroupItem
import app.matchday.graphql.MarketCategoriesAdapter
import com.bumptech.glide.f_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object UnionWrapperAdapter : ResponseAdapter<MarketCategoryGroupItem> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarketCategoryGroupItem {
        var typename: String?=null
        FIELD_NAMES@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@FIELD_NAMES
            }
        }
        // The fragment is read only after rewind(), and the __typename check follows that read.
        reader.rewind()
        val marketCategoryFragment = MarketCategoriesAdapter.read(reader, customScalarAdapters)
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }
        return MarketCategoryGroupItem(
            typename = typename,
            marketCategoryFragment = marketCategoryFragment
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MarketCategoryGroupItem
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // No writer.name precedes this call, so the fragment's output sits beside __typename in
        // one object.
        MarketCategoriesAdapter.write(writer, customScalarAdapters, value.marketCategoryFragment)
    }

    /**
     * Only __typename is matched, so any other selectName result ends the scan in read.
     */
    val FIELD_NAMES: List<String> = listOf(
        "__typename",
    )
}
