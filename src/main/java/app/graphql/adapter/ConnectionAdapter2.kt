/*
 * Reads and writes a Fixtures4 connection, which holds a type name and a list of edges. There is
 * no rewind here, so the first result from selectName outside 0..1 ends the loop, and the object
 * is built from whatever was read up to then.
 */
package app.graphql.adapter

import app.betting.graphql.NodeEdge2 as Edge2
import app.betting.graphql.Fixtures4
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object ConnectionAdapter2 : ResponseAdapter<Fixtures4> {
   val RESPONSE_KEYS = listOf("__typename", "edges")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Fixtures4 {
      var typename: String? = null
      var edges: List<Edge2?>? = null
      while (true) {
         when (reader.selectName(RESPONSE_KEYS)) {
            0 -> typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            // Edges decode as a nullable list of nullable items, and EdgeAdapter reads each item
            // with the nullability flag false. An absent edges key leaves edges null, because no
            // check follows for it.
            1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.withNullability(EdgeAdapter,false)))).fromResponse(reader, customScalarAdapters)
            else -> break
         }
      }
      if (typename == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "__typename")
      }
      return Fixtures4(
         typename = typename,
         edges = edges
      )
   }

   override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Fixtures4) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      writer.name("edges")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.withNullability(EdgeAdapter,false)))).toResponse(writer, customScalarAdapters, value.edges)
   }
}
