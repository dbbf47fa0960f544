/*
 * Reads and writes a PlaceCoupon value as a polymorphic GraphQL result keyed on __typename. d
 * first scans only for __typename. For each of three concrete types whose possibleTypes check
 * matches, it rewinds the reader and hands the whole object to that type's adapter, and any branch
 * that does not match stays null. i writes __typename and then lets each non-null branch write its
 * own fields into the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.OnCouponPlacementFailureResponse
import app.betting.graphql.OnCouponPlacementLiveDelayPendingResponse
import app.betting.graphql.OnCouponPlacementSuccessResponse
import app.betting.graphql.PlaceCoupon
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CouponPlacementResponseAdapter : a_2<PlaceCoupon> {

  /**
   * Only __typename is selected here; every other field is left to the branch adapters, which read
   * from the rewound reader.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): PlaceCoupon {
    var typename: String? = null
    var successResponse: OnCouponPlacementSuccessResponse? = null
    var failureResponse: OnCouponPlacementFailureResponse? = null
    var liveDelayPendingResponse: OnCouponPlacementLiveDelayPendingResponse? = null
    // The when inside while(true) ends at the first selectName result that is not 0, so any field
    // other than __typename stops the scan.
    while (true) when (reader.selectName(RESPONSE_NAMES)) {
      0 -> typename = b_2.a.d(reader, customScalarAdapters)
      else -> break
    }

    // A typename is required because every branch check below is decided by it.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // check for type 'CouponPlacementSuccessResponse'
    if (possibleTypes("CouponPlacementSuccessResponse").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind is called before each branch so the branch adapter reads this object from its start
      // rather than from where the __typename scan stopped.
      reader.rewind()
      successResponse = CouponHolderAdapter.readCouponHolder(reader, customScalarAdapters)
    }

    // check for type 'CouponPlacementFailureResponse'
    if (possibleTypes("CouponPlacementFailureResponse").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The checks are separate ifs, not else-if, so a typename matched by more than one
      // possibleTypes set fills more than one field.
      reader.rewind()
      failureResponse = ValidationErrorsAdapter.readErrors(reader, customScalarAdapters)
    }

    // check for type 'CouponPlacementLiveDelayPendingResponse'
    if (possibleTypes("CouponPlacementLiveDelayPendingResponse").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      liveDelayPendingResponse = CouponRefAdapter4.readCouponRef(reader, customScalarAdapters)
    }

    // Example: typename CouponPlacementFailureResponse sets only failureResponse and leaves
    // successResponse and liveDelayPendingResponse null.
    return PlaceCoupon(
      typename = typename,
      successResponse = successResponse,
      failureResponse = failureResponse,
      liveDelayPendingResponse = liveDelayPendingResponse,
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: PlaceCoupon) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    // Branch writers add their fields to the object after __typename; a null branch writes
    // nothing, which mirrors d.
    value.successResponse?.let { CouponHolderAdapter.writeCouponHolder(writer, customScalarAdapters, it) }
    value.failureResponse?.let { ValidationErrorsAdapter.writeErrors(writer, customScalarAdapters, it) }
    value.liveDelayPendingResponse?.let { CouponRefAdapter4.writeCouponRef(writer, customScalarAdapters, it) }
  }
}
