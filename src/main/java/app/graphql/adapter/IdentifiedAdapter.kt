/*
 * Converts Market2 between its JSON and object forms. __typename and id are taken by their
 * position in RESPONSE_KEYS. At the first other result from selectName the reader is rewound, and
 * CouponMarketAdapter builds the coupon market fragment from the same object. Both typename and id
 * are required and are checked after the loop, and writing emits them before the fragment's
 * fields.
 */
package app.graphql.adapter

import app.betting.graphql.Market2
import app.matchday.graphql.CouponMarketAdapter
import app.matchday.graphql.CouponMarketFragment
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object IdentifiedAdapter : ResponseAdapter<Market2> {
   val RESPONSE_KEYS = listOf("__typename", "id")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Market2 {
      var typename: String? = null
      var id: String? = null
      var couponMarketFragment: CouponMarketFragment? = null
      before@ while (true) {
         when (reader.selectName(RESPONSE_KEYS)) {
            0 -> typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            1 -> id = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            else -> {
               // Rewinding lets CouponMarketAdapter see __typename and id again. The else branch
               // is the loop's only exit, so the fragment is always read.
               reader.rewind()
               couponMarketFragment = CouponMarketAdapter.fromReader(reader, customScalarAdapters)
               break@before
            }
         }
      }
      if (typename == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "__typename")
      }
      // This check comes after the __typename check, so when both fields are missing, f_2.s0
      // receives "__typename" first.
      if (id == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "id")
      }
      return Market2(
         typename = typename,
         id = id,
         couponMarketFragment = couponMarketFragment
      )
   }

   override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Market2) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      writer.name("id")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.id)
      CouponMarketAdapter.write(writer, customScalarAdapters, value.couponMarketFragment)
   }
}
