/*
 * Converts a Bet between its JSON response and object forms. Reading takes __typename and betRef
 * by their position in RESPONSE_KEYS, then rewinds and hands the same object to BetAdapter, which
 * reads the coupon bet fragment. Writing emits the two named fields and then lets BetAdapter.write
 * add the fragment's fields to the same JSON object.
 */
package app.graphql.adapter

import app.betting.graphql.Bet
import app.matchday.graphql.BetAdapter
import app.matchday.graphql.CouponBetFragment
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object BetRefAdapter3 : ResponseAdapter<Bet> {
   /**
    * The when below depends on this order: index 0 from selectName sets typename and index 1 sets
    * betRef.
    */
   val RESPONSE_KEYS = listOf("__typename", "betRef")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Bet {
      var typename: String? = null
      var betRef: String? = null
      var couponBetFragment: CouponBetFragment? = null
      before@ while (true) {
         when (reader.selectName(RESPONSE_KEYS)) {
            0 -> typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            1 -> betRef = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
            else -> {
               // This branch is the loop's only exit, so the fragment is read exactly once for
               // each object. The rewind lets BetAdapter see the fields this loop already
               // consumed.
               reader.rewind()
               couponBetFragment = BetAdapter.read(reader, customScalarAdapters)
               break@before
            }
         }
      }
      // Runs only after the fragment has been read, so a missing type name is noticed after the
      // whole object has been walked.
      if (typename == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "__typename")
      }
      return Bet(
         typename = typename,
         betRef = betRef,
         couponBetFragment = couponBetFragment
      )
   }

   override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Bet) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      writer.name("betRef")
      Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.betRef)
      BetAdapter.write(writer, customScalarAdapters, value.couponBetFragment)
   }
}
