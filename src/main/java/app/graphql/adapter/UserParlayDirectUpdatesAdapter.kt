/*
 * Puts the required userParlayDirectUpdates field into Data4, and ParlayUpdateAdapter reads and
 * writes the nested object.
 */
package app.graphql.adapter

import app.betting.graphql.Data4
import app.betting.graphql.UserParlayDirectUpdates
import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

internal object UserParlayDirectUpdatesAdapter : ResponseAdapter<Data4> {
  private val RESPONSE_NAMES = listOf("userParlayDirectUpdates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data4 {
    var userParlayDirectUpdates: UserParlayDirectUpdates? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested adapter is not wrapped in Adapters.Nullable, which matches the check below
        // requiring the field to be present.
        0 -> userParlayDirectUpdates = Adapters.obj(ParlayUpdateAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the name never appeared, f_2.s0 is called with the reader and the name instead of
    // building Data4 with null.
    return Data4(
      userParlayDirectUpdates = userParlayDirectUpdates ?: f_2.s0(reader, "userParlayDirectUpdates")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data4) {
    writer.name("userParlayDirectUpdates")
    Adapters.obj(ParlayUpdateAdapter, true).toJson(writer, customScalarAdapters, value.userParlayDirectUpdates)
  }
}
