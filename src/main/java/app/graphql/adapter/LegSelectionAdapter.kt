/*
 * Converts a CouponSelection between its JSON and object forms; it holds the fixture, market and
 * selection ids plus a coupon selection fragment. fromResponse reads the four listed keys by
 * index. On the first other result from selectName it rewinds and lets
 * CouponSelectionFragmentAdapter read the whole object, and then it checks each of the four fields
 * in list order. toResponse writes the four fields in RESPONSE_KEYS order and then the fragment's
 * fields into the same object.
 */
package app.graphql.adapter

import app.betting.graphql.CouponSelection
import app.matchday.graphql.CouponSelectionFragment
import app.matchday.graphql.CouponSelectionFragmentAdapter
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object LegSelectionAdapter : ResponseAdapter<CouponSelection> {
   /**
    * Each position is the index that selectName returns; for example, marketId at index 2 routes
    * to the branch that sets marketId.
    */
   val RESPONSE_KEYS = listOf("__typename", "fixtureId", "marketId", "selectionId")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponSelection {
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
               // Reached on any result outside 0..3. This is the only way out of the loop, so the
               // fragment is always read, and the rewind makes the four fields visible to it
               // again.
               reader.rewind()
               couponSelectionFragment = CouponSelectionFragmentAdapter.read(reader, customScalarAdapters)
               break@before
            }
         }
      }
      // The checks run in key order, so when fixtureId and selectionId are both missing, f_2.s0 is
      // called for fixtureId first.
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
      return CouponSelection(
         typename = typename,
         fixtureId = fixtureId,
         marketId = marketId,
         selectionId = selectionId,
         couponSelectionFragment = couponSelectionFragment
      )
   }

   override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CouponSelection) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      writer.name("fixtureId")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.fixtureId)
      writer.name("marketId")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.marketId)
      writer.name("selectionId")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.selectionId)
      // The fragment adapter writes right after selectionId with no writer.name call before it, so
      // its output goes into the same object as the four ids.
      CouponSelectionFragmentAdapter.write(writer, customScalarAdapters, value.couponSelectionFragment)
   }
}
