/*
 * Reads and writes an object whose only field is __typename, for the MarketCategoryGroup3 type.
 * Reading consumes keys until selectName returns anything other than 0.
 */
package app.graphql.adapter

import app.betting.graphql.MarketCategoryGroup3

object TypenameAdapter : j4.a_2<MarketCategoryGroup3> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): MarketCategoryGroup3 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = j4.b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename is passed to s0 along with the field name.
    return MarketCategoryGroup3(
      __typename = typename ?: com.bumptech.glide.f_2.s0(reader, "__typename")
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: MarketCategoryGroup3) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
  }
}
