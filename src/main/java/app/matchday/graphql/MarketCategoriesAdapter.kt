/*
 * Reads a market category fragment, made of its __typename, id and list of categories, into a
 * MarketCategoryFragment and writes it back out. After reading, only __typename and id are
 * checked, so marketCategories may stay null.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketCategoriesAdapter : j4.a_2<MarketCategoryFragment> {
  /**
   * Each index selectName returns selects the when branch of the same position in read, so reordering or
   * inserting names here means renumbering those branches.
   */
  val FIELD_NAMES = listOf(
      "__typename",
      "id",
      "marketCategories"
  )

  override fun read(reader: d_2, customScalarAdapters: A_2): MarketCategoryFragment {
    var typename: String? = null
    var id: String? = null
    var marketCategories: List<MarketCategory?>? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.a.d(reader, customScalarAdapters)
        // Each element comes from MarketAdapter, and the result is typed List<MarketCategory?>?,
        // so both the list and its entries may be null. write uses the same chain.
        2 -> marketCategories = b_2.b(b_2.a(b_2.b(b_2.c(MarketAdapter, false)))).d(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (id == null) {
      f_2.s0(reader, "id")
    }

    return MarketCategoryFragment(
          typeName = typename,
          id = id,
          marketCategories = marketCategories
      )
  }

  /**
   * Write emits the three names in FIELD_NAMES order, taking __typename from value.typeName.
   */
  override fun write(writer: e_2, customScalarAdapters: A_2, value: MarketCategoryFragment) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)

    writer.p0("id")
    b_2.a.i(writer, customScalarAdapters, value.id)

    writer.p0("marketCategories")
    b_2.b(b_2.a(b_2.b(b_2.c(MarketAdapter, false)))).i(writer,
          customScalarAdapters, value.marketCategories)}
}
