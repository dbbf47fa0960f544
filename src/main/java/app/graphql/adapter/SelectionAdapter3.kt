/*
 * Decodes a selection object into SelectionDetails by reading the typename and three id strings.
 * It then rewinds the reader so that SelectionAdapter can decode the same object into the coupon
 * selection fragment. The rewind must come after the field loop and before the fragment read.
 * toJson writes the four keys and then lets SelectionAdapter write to the same writer with no
 * nested key.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionDetails
import app.matchday.graphql.SelectionAdapter
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object SelectionAdapter3 : Adapter<SelectionDetails> {
    val FIELD_NAMES = listOf("__typename", "fixtureId", "marketId", "selectionId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SelectionDetails {
      var __typename: String? = null
      var fixtureId: String? = null
      var marketId: String? = null
      var selectionId: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fixtureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> marketId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> selectionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment is decoded before the required fields are checked in the constructor call
      // below, so it is read even when the loop found none of the four keys.
      val couponSelection = SelectionAdapter.fromJson(reader, customScalarAdapters)
      return SelectionDetails(
          __typename = __typename ?: f_2.s0(reader, "__typename"),
          fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
          marketId = marketId ?: f_2.s0(reader, "marketId"),
          selectionId = selectionId ?: f_2.s0(reader, "selectionId"),
          couponSelectionFragment = couponSelection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: SelectionDetails) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("fixtureId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
      writer.name("marketId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.marketId)
      writer.name("selectionId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.selectionId)
      // No key name precedes this call, so the fragment's fields are written alongside the four
      // above rather than under a nested key.
      SelectionAdapter.toJson(writer, customScalarAdapters, value.couponSelectionFragment)
    }
}
