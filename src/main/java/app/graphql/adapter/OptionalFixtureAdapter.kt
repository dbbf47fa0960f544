/*
 * Reads a SimpleFixtureNode2 whose onSimpleFixture part is filled only when the response's
 * __typename passes the possible-types check for SimpleFixture; otherwise that part stays null.
 * Writing emits __typename and, only when onSimpleFixture is present, the fields produced by
 * MarketGroupAdapter.writeMarketGroup.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.SimpleFixtureNode2
import app.betting.graphql.SimpleFixture2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object OptionalFixtureAdapter : ResponseAdapter<SimpleFixtureNode2> {

   val RESPONSE_KEYS = listOf("__typename")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
           SimpleFixtureNode2 {
      var typename: String? = null
      var onSimpleFixture: SimpleFixture2? = null


      while (true) {
         when (reader.selectName(RESPONSE_KEYS)) {
            0 -> typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            else -> break
         }
      }

      // Unlike the other adapters here, a missing type name throws right away, because the type
      // check below needs a non-null typename.
      if (typename == null) {
         /**
          * Stop parsing
          */
         throw IllegalStateException("__typename was not found")
      }



      /**
       * Rewind the reader to the initial selection set so we can reader them again
       * with ifPossibleTypes
       */
      if (
              possibleTypes("SimpleFixture").evaluate(customScalarAdapters.variables,
                 typename, customScalarAdapters.deferredFragmentIds, null
              )
      ) {
         // The rewind happens only on a type match. For other types, nothing after the __typename
         // scan is read here, and onSimpleFixture stays null.
         reader.rewind()

         // The SimpleFixture part is read by MarketGroupAdapter.readMarketGroup from the rewound
         // reader, so it sees __typename again along with every other field.
         onSimpleFixture = MarketGroupAdapter.readMarketGroup(reader, customScalarAdapters)

      }
      return SimpleFixtureNode2(
               typename = typename,
               onSimpleFixture = onSimpleFixture
      )
   }

   override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SimpleFixtureNode2) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      val onSimpleFixture = value.onSimpleFixture
      // A null onSimpleFixture writes nothing after __typename, which matches the read side, where
      // non-matching types leave it null.
      if (onSimpleFixture != null) {
         MarketGroupAdapter.writeMarketGroup(writer, customScalarAdapters, onSimpleFixture)
      }
   }
}
