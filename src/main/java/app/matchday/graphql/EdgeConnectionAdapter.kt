/*
 * Converts a Fixtures2 between JSON and objects. fromJson fills locals key by key, checks the
 * required __typename, then builds the object; toJson writes the same two keys back in the same
 * order.
 */
package app.matchday.graphql

import app.net.codec.Adapters
import app.net.codec.CustomScalarAdapters
import app.net.codec.JsonReader2
import app.net.codec.JsonWriter2
import app.net.codec.ResponseAdapter
import com.bumptech.glide.f_2

object EdgeConnectionAdapter : ResponseAdapter<Fixtures2> {
  /**
   * selectName returns a position in this list, so the key order here must match the when branch
   * numbers in fromJson.
   */
  val RESPONSE_FIELDS = listOf(
    "__typename",
    "edges",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Fixtures2 {
    var typename: String? = null
    var edges: List<FixtureEdge?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Both the edges list and each entry in it may be null; every non-null entry is decoded by
        // TypenameAdapter2.
        1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameAdapter2, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is checked; if the edges key is absent, edges stays null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    return Fixtures2(
      typename = typename,
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Fixtures2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameAdapter2, true)))).toJson(writer, customScalarAdapters, value.edges)
  }
}
