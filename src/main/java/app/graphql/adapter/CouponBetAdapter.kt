/*
 * Reads and writes a cashout failure response made of a coupon reference, a bet reference and a
 * nested error object. The adapter lives in the companion object of an abstract class, so callers
 * use CouponBetAdapter itself as the ResponseAdapter. The nested error is delegated to
 * CashoutErrorAdapter in both directions.
 */
package app.graphql.adapter

import app.betting.graphql.CouponError
import app.betting.graphql.OnCashoutFailureResponse
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

abstract class CouponBetAdapter {
        companion object : ResponseAdapter<OnCashoutFailureResponse> {
            @JvmField
            val fieldNames = listOf("couponRef", "betRef", "error")

            @JvmStatic
            override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnCashoutFailureResponse {
                var couponRef: String? = null
                var betRef: String? = null
                var error: CouponError? = null

                // Keys are matched by their position in fieldNames in any order, and the first
                // unmatched result ends the loop.
                while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> couponRef = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> betRef = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        // The nested error is decoded by CashoutErrorAdapter, which requires its
                        // own __typename and type.
                        2 -> error = Adapters.obj(CashoutErrorAdapter).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // All three fields are required. A null one is handed to missingField2 with its
                // JSON name.
                return OnCashoutFailureResponse(
                    couponRef = couponRef ?: missingField2(reader, "couponRef"),
                    betRef = betRef ?: missingField2(reader, "betRef"),
                    error = error ?: missingField2(reader, "error")
                )
            }

            @JvmStatic
            override fun write(
                writer: JsonWriter2,
                customScalarAdapters: CustomScalarAdapters,
                value: OnCashoutFailureResponse,
            ) {
                writer.name("couponRef")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.couponRef)
                writer.name("betRef")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.betRef)
                writer.name("error")
                Adapters.obj(CashoutErrorAdapter).toJson(writer, customScalarAdapters, value.error)
            }
        }
    }
