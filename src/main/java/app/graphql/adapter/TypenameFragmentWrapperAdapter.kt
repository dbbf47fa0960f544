/*
 * Reads GeneralErrorRef by taking __typename, rewinding the reader and letting BettingErrorAdapter
 * read the full object into the couponBettingErrorFragment field. Writing reverses this into one
 * flat object.
 */
package app.graphql.adapter

import app.betting.graphql.GeneralErrorRef
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

internal object TypenameFragmentWrapperAdapter : ResponseAdapter<GeneralErrorRef> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralErrorRef {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The fragment is read whatever the type name, so every decoded GeneralErrorRef carries a
    // couponBettingErrorFragment.
    val couponBettingErrorFragment = BettingErrorAdapter.fromJson(reader, customScalarAdapters)
    return GeneralErrorRef(
      typename = typename ?: f_2.s0(reader, "__typename"),
      couponBettingErrorFragment = couponBettingErrorFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralErrorRef) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields follow __typename in the same object with no wrapping name, mirroring
    // the rewound read.
    BettingErrorAdapter.toJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
  }
}
