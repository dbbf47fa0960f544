/*
 * Maps CouponSelectionAlt to and from JSON with the same key layout LegSelectionAdapter uses for
 * CouponSelection. The three ids and __typename are read by position; then the reader is rewound,
 * and CouponSelectionFragmentAdapter parses the full object into the selection fragment. All four
 * scalar fields are required and are checked in key order after the loop. Writing puts the four
 * named fields first and the fragment's fields after them in one object.
 */
package app.graphql.adapter

import app.betting.graphql.CouponSelectionAlt
import app.matchday.graphql.CouponSelectionFragment
import app.matchday.graphql.CouponSelectionFragmentAdapter
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object SelectionAdapter : ResponseAdapter<CouponSelectionAlt> {
   /**
    * selectName returns a position in this list, so fixtureId is 1, marketId is 2 and selectionId
    * is 3. Reordering the list without updating the when breaks this mapping.
    */
   val RESPONSE_KEYS = listOf("__typename", "fixtureId", "marketId", "selectionId")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponSelectionAlt {
      var typename: String? = null
      var fixtureId: String? = null
      var marketId: String? = null
      var selectionId: String? = null
      var couponSelectionFragment: CouponSelectionFragment? = null
      before@ while (true) {
         when (reader.selectName(RESPONSE_KEYS)) {
            0 -> typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            1 -> fixtureId = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            2 -> marketId = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            3 -> selectionId = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            else -> {
               // This is the only exit from the loop, so every read produces a fragment. Rewinding
               // lets the fragment adapter see the fields already consumed here, such as
               // fixtureId.
               reader.rewind()
               couponSelectionFragment = CouponSelectionFragmentAdapter.read(reader, customScalarAdapters)
               break@before
            }
         }
      }
      // There are four checks in list order: if only selectionId is missing, the first three pass
      // and f_2.s0 receives selectionId.
      if (typename == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "__typename")
      }
      if (fixtureId == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "fixtureId")
      }
      if (marketId == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "marketId")
      }
      if (selectionId == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "selectionId")
      }
      return CouponSelectionAlt(
         typename = typename,
         fixtureId = fixtureId,
         marketId = marketId,
         selectionId = selectionId,
         couponSelectionFragment = couponSelectionFragment
      )
   }

   override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CouponSelectionAlt) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      writer.name("fixtureId")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.fixtureId)
      writer.name("marketId")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.marketId)
      writer.name("selectionId")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.selectionId)
      // Follows selectionId with no writer.name call of its own, so the fragment adapter writes
      // into the same object as the four ids.
      CouponSelectionFragmentAdapter.write(writer, customScalarAdapters, value.couponSelectionFragment)
   }
}
