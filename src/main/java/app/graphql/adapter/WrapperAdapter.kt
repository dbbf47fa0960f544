/*
 * Decodes SystemBetInfo1 from an object whose own field is just its typename, then rewinds so that
 * SpecialBetAdapter reads the same object into the system bet fragment. toJson writes the typename
 * followed by SpecialBetAdapter's fields in that same object.
 */
package app.graphql.adapter

import app.betting.graphql.SystemBetInfo1
import app.matchday.graphql.SpecialBetAdapter
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object WrapperAdapter : Adapter<SystemBetInfo1> {
  val FIELD_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SystemBetInfo1 {
    var __typename: String? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The fragment is read before the typename fallback is evaluated, so it is decoded even when
    // no __typename key was found.
    val betGroupings = SpecialBetAdapter.fromJson(reader, customScalarAdapters)
    return SystemBetInfo1(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      systemBetFragment = betGroupings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SystemBetInfo1
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SpecialBetAdapter.toJson(writer, customScalarAdapters, value.betGroupings)
  }
}
