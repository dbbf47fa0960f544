/*
 * Converts a WinningMargin between JSON and objects: fromJson reads the three known keys in any
 * order, and toJson writes them back in a fixed order.
 */
package app.matchday.graphql

import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import com.bumptech.glide.f_2

object LimitAdapter : ResponseAdapter<WinningMargin> {
  /**
   * Order matters here, because selectName yields a position in this list: 0 is __typename, 1 is
   * lowerLimit and 2 is upperLimit.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "lowerLimit", "upperLimit")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      WinningMargin {
    var typename: String? = null
    var lowerLimit: Any? = null
    var upperLimit: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        1 -> lowerLimit = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)

        2 -> upperLimit = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Only __typename is required; when it never appeared, f_2.s0 is called with the reader and
    // that key, while both limits may stay null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    return WinningMargin(
      lowerLimit = lowerLimit,
      typename = typename,
      upperLimit = upperLimit,
    )
  }

  public override
  /**
   * Each key is always written, even when its limit is null.
   */
  fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: WinningMargin) {
    writer.p0("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.p0("lowerLimit")
    Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.lowerLimit)
    writer.p0("upperLimit")
    Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.upperLimit)
  }
}
