/*
 * Decodes MarketCategoryGroup5 by reading its typename, rewinding, and passing the same object to
 * MarketCategoriesAdapter for the market category fragment. toJson mirrors this by writing the
 * typename and then the fragment's fields without a nesting key.
 */
package app.graphql.adapter

import app.betting.graphql.MarketCategoryGroup5
import app.matchday.graphql.MarketCategoriesAdapter
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object UnionWrapperAdapter2 : Adapter<MarketCategoryGroup5> {
  val FIELD_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarketCategoryGroup5 {
    var __typename: String? = null
    // Since __typename is the only listed name, the first selectName result other than 0 ends
    // reading the group's own fields.
    while (reader.selectName(FIELD_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val marketCategories = MarketCategoriesAdapter.fromJson(reader, customScalarAdapters)
    return MarketCategoryGroup5(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      marketCategoryFragment = marketCategories
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MarketCategoryGroup5) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment is written without a preceding key, so its fields merge into the object that
    // holds __typename.
    MarketCategoriesAdapter.toJson(writer, customScalarAdapters, value.marketCategoryFragment)
  }
}
