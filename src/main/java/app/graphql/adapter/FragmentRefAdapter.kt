/*
 * Decodes SoldeDor3 by first scanning for __typename and then rewinding, so that SoldeDorAdapter
 * reads the whole object again as the recommended fragment. Writing mirrors this: it emits
 * __typename and then the fragment's own fields.
 */
package app.graphql.adapter

import app.betting.graphql.SoldeDor3
import app.matchday.graphql.SoldeDorAdapter
import app.matchday.graphql.RecommendedSoldeDorFragment as SoldeDorFragment
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object FragmentRefAdapter : ResponseAdapter<SoldeDor3> {
   val RESPONSE_KEYS = listOf("__typename")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SoldeDor3 {
      var typename: String? = null
      var recommendedSoldeDorFragment: SoldeDorFragment? = null

      // Only __typename is listed, so the first other key, or any result from selectName other
      // than 0, ends the scan.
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
      // The fragment is read every time and before the __typename check, so a missing type name is
      // reported only after the fragment has consumed the object.
      recommendedSoldeDorFragment = SoldeDorAdapter.read(reader, customScalarAdapters)

      if (typename == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "__typename")
      }

      return SoldeDor3(
         typename = typename,
         recommendedSoldeDorFragment = recommendedSoldeDorFragment
      )
   }

   override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SoldeDor3) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      SoldeDorAdapter.write(writer, customScalarAdapters, value.recommendedSoldeDorFragment)
   }
}
