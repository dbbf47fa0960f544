/*
 * Reads an object whose remaining fields all belong to a betting-error fragment. __typename is
 * taken first, then the reader rewinds and BettingErrorAdapter.readFromJson parses the whole
 * object again into the fragment. toJson writes __typename and the fragment's fields into the same
 * object.
 */
package app.graphql.adapter

import app.betting.graphql.TypenameOnlyData
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2

object TypenameOnlyAdapter: ResponseAdapter<TypenameOnlyData> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TypenameOnlyData {
    var typename: String? = null
    while (true) {
      // Index 0 stores the typename and loops again; any other result falls out of the when to the
      // break, which ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
      }
      break
    }
    // The fragment fields are read from the same object again.
    reader.rewind()
    // No type condition is evaluated, so the fragment is read for every typename, whereas
    // FixtureRefAdapter reads its fixture only for a matching type.
    val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)

    return TypenameOnlyData(
        typename = typename ?: f_2.s0(reader, "__typename"),
        couponBettingErrorFragment = couponBettingErrorFragment,
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: TypenameOnlyData) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    BettingErrorAdapter.RESPONSE_KEYS
    BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
  }
}
