/*
 * Turns the response of a coupon placement into exactly one PlacementResult: a success, a failure
 * carrying validation errors, a live-delay pending, or a general failure. The success fragment is
 * mapped by the injected CouponPlacementSuccessMapper. The failure fragment is mapped by the
 * validationErrorsMapper of MatchdayFailureMapping. When no fragment is usable, the errors are
 * built from the response's GraphQL errors instead.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.placement.result.PlacementResultFailure as Failure
import app.placement.result.LiveDelayPending
import app.placement.result.PlacementResult
import app.placement.result.PlacementSuccess as Success
import app.jalvedor.prepacks.CouponPlacementSuccessMapper
import app.domain.bet.DomainError
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import app.jalvedor.prepacks.MatchdayFailureMapping
import com.apollographql.apollo.api.ApolloResponse
import app.betting.graphql.PlaceCouponData
import app.placement.result.DomainFailureData

class PlacementResultMapper(
    private val successMapper: CouponPlacementSuccessMapper,
    private val failureMapper: MatchdayFailureMapping,
) {

    fun mapPlacementResult(input: ApolloResponse<PlaceCouponData>): PlacementResult {
        val placeCoupon = input.data?.placeCoupon
        val successResponse = placeCoupon?.onPlacementSuccessResponse
        val failureResponse = placeCoupon?.onPlacementFailureResponse
        val liveDelayPendingResponse = placeCoupon?.onLiveDelayPendingResponse
        // The order of the checks matters: success first, then failure, then live delay. Only the
        // first matching branch is used, even if several fragments are present.
        return when {
            successResponse != null -> {
                Success(coupon = successMapper.map(successResponse.coupon))
            }
            failureResponse != null -> {
                // Each error entry is reduced to its CouponBettingErrorFragment. Bet errors and
                // selection-group errors keep their index as the first half of a pair. Null PBA
                // options are dropped.
                val failureData = failureMapper.validationErrorsMapper.mapErrors(
                    generalErrors = failureResponse.generalErrors.map { it.couponBettingErrorFragment }.toCollection(
                        ArrayList()
                    ),
                    betErrors = failureResponse.betErrors.map { betError ->
                        (betError.betIndex to betError.betErrors.map { it.couponBettingErrorFragment })
                    }.toCollection(ArrayList()),
                    selectionGroupErrors = failureResponse.selectionGroupErrors.map { selectionGroupError ->
                        (selectionGroupError.selectionGroupIndex to selectionGroupError.selectionGroupErrors.map { it.couponBettingErrorFragment })
                    }.toCollection(ArrayList()),
                    pbaOptions = failureResponse.pbaOptions.mapNotNull { it?.couponPbaOptionsFragment }
                        .toCollection(ArrayList()),
                )
                // The four fields of the mapped failure data are copied one by one into a new
                // DomainFailureData.
                Failure(
                    data = DomainFailureData(
                        failureData.generalErrors,
                        failureData.betErrors,
                        failureData.selectionGroupErrors,
                        failureData.pbaOptions
                    )
                )
            }

            // A live-delay fragment without a delay falls through to the error branch. A coupon
            // reference that is not a number, such as "ABC", becomes null, while "123" becomes
            // 123.
            liveDelayPendingResponse?.delayBeforeAcceptingBet != null -> {
                LiveDelayPending(
                    liveDelayPendingResponse.couponRef.toLongOrNull(),
                    liveDelayPendingResponse.delayBeforeAcceptingBet
                )
            }

            // No usable result fragment: report the response's GraphQL errors instead
            else -> {
                // Every GraphQL error becomes one general server error, so three errors give three
                // identical entries. A null or empty error list gives an empty list.
                val generalErrors = input.errors?.map { err -> mapPlacementError(err) }
                    ?.ifEmpty { null }.orEmpty()
                Failure(
                    data = DomainFailureData(
                        generalErrors = generalErrors
                    )
                )
            }
        }
    }

    /** A GraphQL error of a response without a placement fragment: a general server error. */
    private fun mapPlacementError(error: com.apollographql.apollo.api.Error) = DomainError(ErrorType.GENERAL_SERVER_ERROR, emptyList())
}
