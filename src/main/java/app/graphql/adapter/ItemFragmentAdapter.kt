/*
 * Builds Market3 from a response by reading __typename alone, rewinding, and letting
 * MarketAdapter3.readMarket parse the full object into a MarketFragment. toResponse writes
 * __typename followed by whatever writeMarket emits for that fragment.
 */
package app.graphql.adapter

import app.betting.graphql.Market3
import app.matchday.graphql.MarketAdapter3
import app.matchday.graphql.MarketFragment
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object ItemFragmentAdapter : ResponseAdapter<Market3> {
   val RESPONSE_KEYS = listOf("__typename")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Market3 {
      var typename: String? = null
      var marketFragment: MarketFragment? = null
      // With one key listed, index 0 is the only match. Any other result stops the scan and leaves
      // the remaining fields for the fragment read that follows the rewind.
      while(true) {
         when(reader.selectName(RESPONSE_KEYS)) {
            0 -> typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            else -> break
         }
      }
      /**
       * Rewind the reader to the initial selection set so the fragment can read them again
       */
      reader.rewind()
      marketFragment = MarketAdapter3.readMarket(reader, customScalarAdapters)
      // The type name check runs after readMarket, so the fragment is parsed even when __typename
      // never appeared.
      if (typename == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "__typename")
      }
      return Market3(
         typename = typename,
         marketFragment = marketFragment
      )
   }

   override fun toResponse(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: Market3,
   ) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      MarketAdapter3.writeMarket(writer, customScalarAdapters, value.marketFragment)

   }
}
