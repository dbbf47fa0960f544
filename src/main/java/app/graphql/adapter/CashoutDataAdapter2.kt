/*
 * Decodes a cashout result whose shape depends on its __typename. fromJson first reads only
 * __typename and then checks it against each of three concrete type names. On a match it rewinds
 * and reads the whole object with that type's adapter; parts that do not match stay null. toJson
 * writes __typename and then lets each part that is present write its fields into the same object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.CashoutResult
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import json.JsonReader2
import json.JsonWriter2

object CashoutDataAdapter2 : ResponseAdapter<CashoutResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CashoutResult {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // __typename is required here because the type checks below depend on it; a missing key
        // ends in an IllegalStateException carrying this message.
        checkNotNull(__typename) {
            "__typename was not found"
        }

        // Each check is the library's possibleTypes evaluation against the query variables and
        // deferred fragment ids. Example: __typename "CashoutFailureResponse" passes only the
        // third check, so only failureResponse_optional0 is read, via CouponBetAdapter.read, and
        // the other two stay null.
        val successResponse_optional0 =
            if (possibleTypes("CashoutSuccessResponse").evaluate(
                    customScalarAdapters.variables,
                    __typename,
                    customScalarAdapters.deferredFragmentIds, null
                )
            ) {
                // The rewind is needed because the loop above already consumed the object's keys,
                // and the part adapter must start from the first key.
                reader.rewind()
                CouponRefAdapter3.readCouponRef(reader, customScalarAdapters)
            } else {
                null
            }

        val liveDelayPendingResponse_optional0 =
            if (possibleTypes("CashoutLiveDelayPendingResponse").evaluate(customScalarAdapters.variables, __typename,
                    customScalarAdapters.deferredFragmentIds, null)
            ) {
                reader.rewind()
                CashoutRequestAdapter.readCashoutRequest(reader, customScalarAdapters)
            } else {
                null
            }

        val failureResponse_optional0 =
            if (possibleTypes("CashoutFailureResponse").evaluate(customScalarAdapters.variables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                reader.rewind()
                CouponBetAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }

        return CashoutResult(
            __typename = __typename,
            onCashoutSuccessResponse = successResponse_optional0,
            onCashoutLiveDelayPendingResponse = liveDelayPendingResponse_optional0,
            onCashoutFailureResponse = failureResponse_optional0
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CashoutResult) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Only non-null parts are written, each adding its own keys after __typename.
        value.successResponse?.let { CouponRefAdapter3.writeCouponRef(writer, customScalarAdapters, it) }
        value.liveDelayPendingResponse?.let { CashoutRequestAdapter.writeCashoutRequest(writer, customScalarAdapters, it) }
        value.failureResponse?.let { CouponBetAdapter.write(writer, customScalarAdapters, it) }
    }
}
