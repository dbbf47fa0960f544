/*
 * Reads a market category group whose only own field is its typename. It then rewinds and lets
 * MarketCategoriesAdapter decode the same object as the group's market category fragment. toJson
 * writes the typename and then the fragment's output into that same object.
 */
package app.graphql.adapter

import app.betting.graphql.MarketCategoryGroup2
import app.matchday.graphql.MarketCategoriesAdapter
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object TypenameWrapperAdapter2 : Adapter<MarketCategoryGroup2> {
  val FIELD_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarketCategoryGroup2 {
    var __typename: String? = null
    // The loop continues only while selectName returns 0, the index of __typename. Any other
    // result ends it, and a repeated typename keeps the last value read.
    while (reader.selectName(FIELD_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val marketCategories = MarketCategoriesAdapter.fromJson(reader, customScalarAdapters)
    return MarketCategoryGroup2(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      marketCategoryFragment = marketCategories
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarketCategoryGroup2
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MarketCategoriesAdapter.toJson(writer, customScalarAdapters, value.marketCategories)
  }
}
