/*
 * Converts the JSON object for a cashout held back by a live delay into an
 * OnCashoutLiveDelayPendingResponse, and converts one back, through two functions on the
 * companion. readCashoutRequest matches the object's names against RESPONSE_FIELDS, keeps the
 * three values and then requires each one. writeCashoutRequest emits the same three names in the
 * same order. Neither function begins or ends the JSON object itself, so the caller must do that
 * around each call.
 */
package app.graphql.adapter

import app.betting.graphql.OnCashoutLiveDelayPendingResponse
import com.bumptech.glide.CommonUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

// Reads and writes the fields of a cashout that is waiting out its live delay.
sealed class CashoutRequestAdapter : ResponseAdapter<OnCashoutLiveDelayPendingResponse> {

    companion object {
        /**
         * Order matters here: readCashoutRequest maps the index that selectName returns to a
         * field, so 0 is couponRef, 1 is betRef and 2 is delayBeforeCashout. Reordering this list
         * without changing the when branches would store values in the wrong variables.
         */
        val RESPONSE_FIELDS = listOf(
            "couponRef",
            "betRef",
            "delayBeforeCashout",
        )

        fun readCashoutRequest(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCashoutLiveDelayPendingResponse {
            var couponRef: String? = null
            var betRef: String? = null
            var delayBeforeCashout: Int? = null
            while (true) {
                // If a name appears twice, the later value overwrites the earlier one. Any result
                // outside 0..2 leaves the loop.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> couponRef = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> betRef = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> delayBeforeCashout = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These checks run only after the loop, so the three fields may arrive in any order.
            // If couponRef is absent, it is reported before the others.
            if (couponRef == null) {
                CommonUtils.throwMissingField(reader, "couponRef")
            }
            if (betRef == null) {
                CommonUtils.throwMissingField(reader, "betRef")
            }
            if (delayBeforeCashout == null) {
                CommonUtils.throwMissingField(reader, "delayBeforeCashout")
            }
            return OnCashoutLiveDelayPendingResponse(
                couponRef = couponRef,
                betRef = betRef,
                delayBeforeCashout = delayBeforeCashout
            )
        }

        fun writeCashoutRequest(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnCashoutLiveDelayPendingResponse
        ) {
            writer.name("couponRef")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.couponRef)

            writer.name("betRef")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.betRef)

            writer.name("delayBeforeCashout")
            Adapters.intAdapter.toJson(writer, customScalarAdapters, value.delayBeforeCashout)
        }
    }

}
