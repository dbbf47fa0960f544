/*
 * Reads and writes a response that can be one of several types, chosen by its __typename. d reads
 * __typename first. It then checks the value against each of four type conditions using Apollo's
 * possibleTypes/evaluate. For every condition that matches, it rewinds the reader and has that
 * type's adapter read the same object. i writes __typename, then lets each non-null branch write
 * its own fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

import model.SendResponse

object SendResponseAdapter : j4.a_2<SendResponse> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): SendResponse {
    var typename: String? = null
    var onPbaSendUnapprovedResponse: app.betting.graphql.OnPbaSendUnapprovedResponse? = null
    var onPbaSendAllResponse: app.betting.graphql.OnPbaSendAllResponse? = null
    var onPbaDisregardUnapprovedResponse: app.betting.graphql.DisregardUnapprovedResponse? = null
    var onPbaFailureResponse: app.betting.graphql.FailureResponse? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = j4.b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Kotlin's check throws IllegalStateException with this message when no "__typename" key was
    // read. The type tests below depend on that value.
    check(typename != null) {
      "__typename was not found"
    }

    // Each matching type condition reads its fields from the start of the same object
    if (possibleTypes("PbaSendUnapprovedResponse").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The rewind comes before each branch, so every matching branch starts from the first field,
      // whatever earlier branches consumed.
      reader.rewind()
      onPbaSendUnapprovedResponse = CouponPlacementResponseAdapter2.read(reader, customScalarAdapters)
    }

    if (possibleTypes("PbaSendAllResponse").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onPbaSendAllResponse = PbaCouponPlacementResponseAdapter.read(reader, customScalarAdapters)
    }

    if (possibleTypes("PbaDisregardUnapprovedResponse").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onPbaDisregardUnapprovedResponse = CouponPlacementWrapperAdapter.fromJson(reader, customScalarAdapters)
    }

    // For example, a typename of "PbaFailureResponse" matches only this condition.
    // BetErrorsAdapter4 then reads the object, and the other three fields stay null.
    if (possibleTypes("PbaFailureResponse").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onPbaFailureResponse = BetErrorsAdapter4.read(reader, customScalarAdapters)
    }

    // The four fields not matched by the typename stay null.
    return SendResponse(
      __typename = typename,
      onPbaSendUnapprovedResponse = onPbaSendUnapprovedResponse,
      onPbaSendAllResponse = onPbaSendAllResponse,
      onPbaDisregardUnapprovedResponse = onPbaDisregardUnapprovedResponse,
      onPbaFailureResponse = onPbaFailureResponse
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: SendResponse) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    // Only branches that hold a value are written, so the output gets __typename plus the fields
    // of the branch that was read.
    if (value.onPbaSendUnapprovedResponse != null) {
      CouponPlacementResponseAdapter2.write(writer, customScalarAdapters, value.onPbaSendUnapprovedResponse)
    }
    if (value.onPbaSendAllResponse != null) {
      PbaCouponPlacementResponseAdapter.write(writer, customScalarAdapters, value.onPbaSendAllResponse)
    }
    if (value.onPbaDisregardUnapprovedResponse != null) {
      CouponPlacementWrapperAdapter.toJson(writer, customScalarAdapters, value.onPbaDisregardUnapprovedResponse)
    }
    if (value.onPbaFailureResponse != null) {
      BetErrorsAdapter4.write(writer, customScalarAdapters, value.onPbaFailureResponse)
    }
  }
}
