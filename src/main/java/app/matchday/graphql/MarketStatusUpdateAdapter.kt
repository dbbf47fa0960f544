/*
 * Reads and writes MarketStatusUpdate JSON through a companion object, and @JvmStatic exposes read
 * and write as static methods to Java. read requires __typename, marketId and status before it
 * builds the object; write emits all four keys in list order.
 */
package app.matchday.graphql

import app.flow.ReaderUtils
import app.net.codec.Adapters
import app.net.codec.CustomScalarAdapters
import app.net.codec.JsonReader2
import app.net.codec.JsonWriter2
import app.net.codec.ResponseAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.bumptech.glide.f_2

abstract class MarketStatusUpdateAdapter {
  companion object : ResponseAdapter<MarketStatusUpdate> {
    /**
     * The positions in this list are the when branch numbers in read, so reordering it would send
     * values to the wrong fields.
     */
    val RESPONSE_FIELDS = listOf(
      "__typename",
      "marketId",
      "status",
      "updatedMarket",
    )

    @JvmStatic
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarketStatusUpdate {
      var typename: String? = null
      var marketId: String? = null
      var status: Status? = null
      var updatedMarket: UpdatedMarket? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> marketId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> {
            // The status arrives as a plain string and is matched against each Status entry's
            // rawValue; a string that matches no entry becomes Status.UNKNOWN__ instead of
            // failing.
            val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            status = Status.entries.find { it.rawValue == rawValue } ?: Status.UNKNOWN__
          }
          3 -> updatedMarket = Adapters.nullable(Adapters.obj(TypenameNodeFragmentAdapter.instance, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (typename == null) {
        f_2.s0(reader, "__typename")
      }
      if (marketId == null) {
        f_2.s0(reader, "marketId")
      }
      if (status == null) {
        f_2.s0(reader, "status")
      }
      return MarketStatusUpdate(
        __typename = typename,
        marketId = marketId,
        status = status,
        updatedMarket = updatedMarket
      )
    }

    @JvmStatic
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MarketStatusUpdate) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("marketId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.marketId)

      writer.name("status")
      // Writes the enum's rawValue, so a status read as UNKNOWN__ is written back with UNKNOWN__'s
      // rawValue, not the string that was received.
      writer.value(value.status.rawValue)

      writer.name("updatedMarket")
      Adapters.nullable(Adapters.obj(TypenameNodeFragmentAdapter.instance, true)).toJson(writer, customScalarAdapters, value.updatedMarket)
    }
  }

}
