/*
 * Reads and writes a CouponEdge: a __typename plus an optional node decoded by FixtureRefAdapter.
 * fromJson collects both fields by name and then requires only __typename. toJson writes both
 * names in order and uses the same obj(true).nullable() chain for node as fromJson.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import app.net.codec.StringAdapter
import apollo.nullable
import apollo.obj
import app.betting.graphql.CouponEdge
import app.betting.graphql.SimpleFixtureNode3
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object NodeContainerAdapter : Adapter<CouponEdge> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "node")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CouponEdge {
    var __typename: String? = null
    var node: SimpleFixtureNode3? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node = FixtureRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // node needs no fallback, so the CouponEdge is built even when the edge carries no node.
    return CouponEdge(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      node = node
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponEdge,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("node")
    FixtureRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
