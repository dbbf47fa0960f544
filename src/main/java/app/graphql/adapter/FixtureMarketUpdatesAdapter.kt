/*
 * Puts the single fixtureMarketUpdates field into Data2, and MarketUpdateAdapter3 reads and writes
 * the nested object.
 */
package app.graphql.adapter

import app.betting.graphql.Data2
import app.betting.graphql.FixtureMarketUpdates3
import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

internal object FixtureMarketUpdatesAdapter : ResponseAdapter<Data2> {
  private val RESPONSE_NAMES = listOf("fixtureMarketUpdates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var fixtureMarketUpdates: FixtureMarketUpdates3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both directions build the nested adapter with the same arguments, so a change here must
        // be made in toJson as well.
        0 -> fixtureMarketUpdates = Adapters.obj(MarketUpdateAdapter3, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if it never appeared, f_2.s0 is called with its name instead of
    // building Data2 with null.
    return Data2(
      fixtureMarketUpdates = fixtureMarketUpdates ?: f_2.s0(reader, "fixtureMarketUpdates")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
    writer.name("fixtureMarketUpdates")
    Adapters.obj(MarketUpdateAdapter3, true).toJson(writer, customScalarAdapters, value.fixtureMarketUpdates)
  }
}
