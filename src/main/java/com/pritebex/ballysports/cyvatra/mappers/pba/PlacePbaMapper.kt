/*
 * Turns an Apollo GraphQL placePba response into a PlacementResult by finding which response
 * variant is set and mapping each coupon placement inside it. Variants are tested in a fixed order
 * and the first non-null one wins, while missing data or a missing placePba falls through to the
 * last branch, which builds a failure from the response's top-level errors. Every nested placement
 * is reduced the same way: success, approval pending, live delay pending, validation failure, or
 * an empty DomainFailureData when none of those is set. Coupon conversion goes to mapping objects
 * built around the injected response mappers, and every error list passes through the one shared
 * ValidationErrorsMapper.
 */
package com.pritebex.ballysports.cyvatra.mappers.pba

import androidx.camera.extensions.internal.sessionprocessor.d_2
import com.pritebex.ballysports.cyvatra.mappers.ValidationErrorsMapper
import app.jalvedor.prepacks.JalveDorMapper as PbaDisregardUnapprovedResponseMapper
import app.jalvedor.prepacks.JalveDorMapper as PbaSendAllResponseMapper
import app.jalvedor.prepacks.JalveDorMapper as PbaSendUnapprovedResponseMapper
import app.coupon.CouponData
import app.betting.graphql.PlacePbaData
import com.apollographql.apollo.api.ApolloResponse
import app.placement.result.ApprovalPending
import app.placement.result.DomainFailureData
import app.placement.result.LiveDelayPending
import app.placement.result.PlacementFailure
import app.placement.result.PlacementResult
import app.placement.result.PlacementResultFailure
import app.placement.result.PlacementResultSuccess
import app.placement.result.PlacementSuccess

/**
 * The three response mappers share one imported type under different aliases, so the compiler
 * cannot catch swapped arguments; constructor position alone decides which variant each mapper
 * serves.
 */
class PlacePbaMapper(
    private val pbaDisregardUnapprovedMapper: PbaDisregardUnapprovedResponseMapper,
    private val pbaSendUnapprovedMapper: PbaSendUnapprovedResponseMapper,
    private val pbaSendAllMapper: PbaSendAllResponseMapper,
    private val failureMapper: ValidationErrorsMapper,
) {
    /**
     * with makes placePba the receiver, which is null when data or placePba is absent. In that
     * case every this?. check below is false and the last branch runs. A nested PlacementFailure
     * still comes back wrapped in PlacementResultSuccess, because the outer type only records that
     * a known variant arrived.
     */
    fun map(input: ApolloResponse<PlacePbaData>): PlacementResult = with(input.data?.placePba) {
        // If a payload carried more than one variant, the earliest check here wins. After each
        // this?.x != null test, the bare property can be used in that branch because both this and
        // the property are smart-cast to non-null.
        when {
            // Disregard-unapproved fills only the regular coupon placement and leaves
            // pbaCouponPlacementResponse null.
            this?.onPbaDisregardUnapprovedResponse != null -> PlacementResultSuccess(
                couponPlacementResponse = onPbaDisregardUnapprovedResponse.couponPlacementResponse.let { response ->
                    when {
                        // Success is checked before the pending and failure cases, so a success
                        // whose coupon is null still gives PlacementSuccess(coupon = null) instead
                        // of falling through. The cast widens the mapping result to CouponData? so
                        // the let expression has the type that coupon expects.
                        response.successResponse != null -> PlacementSuccess(
                            coupon = response.successResponse.coupon?.let { PbaDisregardUnapprovedCouponPlacementMapping(pbaDisregardUnapprovedMapper)(it) as CouponData? }
                        )

                        // Only couponRef is carried, after passing through d_2.K.
                        response.approvalPendingResponse != null -> ApprovalPending(couponRef = d_2.K(response.approvalPendingResponse.couponRef))
                        // The delay value is copied unchanged. The couponRef goes through the same
                        // d_2.K call as in the approval-pending case.
                        response.liveDelayPendingResponse != null -> LiveDelayPending(
                            couponRef = d_2.K(response.liveDelayPendingResponse.couponRef),
                            delayBeforeAcceptingBet = response.liveDelayPendingResponse.delayBeforeAcceptingBet,
                        )

                        // Each error entry is reduced to its fragment, and the result is copied
                        // into a new ArrayList. For example, a betErrors entry with betIndex 2 and
                        // two errors becomes the pair (2, [fragment1, fragment2]). The server's
                        // index is kept so each error stays tied to its bet or selection group.
                        response.failureResponse != null -> PlacementFailure(
                            data = failureMapper.mapErrors(
                                generalErrors = ArrayList(response.failureResponse.generalErrors.map { error -> error.couponBettingErrorFragment }),
                                betErrors = ArrayList(response.failureResponse.betErrors
                                    .map { error -> error.betIndex to error.betErrors.map { it.couponBettingErrorFragment } }),
                                selectionGroupErrors = ArrayList(response.failureResponse.selectionGroupErrors
                                    .map { error -> error.selectionGroupIndex to error.selectionGroupErrors.map { it.couponBettingErrorFragment } }),
                                pbaOptions = ArrayList(response.failureResponse.pbaOptions.map { it.couponPbaOptionsFragment }),
                            )
                        )

                        else -> PlacementFailure(data = DomainFailureData())
                    }
                },
                pbaCouponPlacementResponse = null,
            )

            // Send-unapproved fills both slots, each from its own nested response with its own
            // when, so the regular coupon can succeed while the pba coupon fails, or the other way
            // round.
            this?.onPbaSendUnapprovedResponse != null -> PlacementResultSuccess(
                couponPlacementResponse = onPbaSendUnapprovedResponse.couponPlacementResponse.let { response ->
                    when {
                        // The regular coupon here is converted with
                        // PbaSendUnapprovedCouponPlacementMapping around pbaSendUnapprovedMapper.
                        response.successResponse != null -> PlacementSuccess(
                            coupon = response.successResponse.coupon?.let { PbaSendUnapprovedCouponPlacementMapping(pbaSendUnapprovedMapper)(it) as CouponData? }
                        )

                        // This branch and the ones below repeat the disregard-unapproved handling
                        // for this variant's regular coupon.
                        response.approvalPendingResponse != null -> ApprovalPending(couponRef = d_2.K(response.approvalPendingResponse.couponRef))
                        response.liveDelayPendingResponse != null -> LiveDelayPending(
                            couponRef = d_2.K(response.liveDelayPendingResponse.couponRef),
                            delayBeforeAcceptingBet = response.liveDelayPendingResponse.delayBeforeAcceptingBet,
                        )

                        // The same four-list error conversion is applied here as for the other
                        // nested failures.
                        response.failureResponse != null -> PlacementFailure(
                            data = failureMapper.mapErrors(
                                generalErrors = ArrayList(response.failureResponse.generalErrors.map { error -> error.couponBettingErrorFragment }),
                                betErrors = ArrayList(response.failureResponse.betErrors
                                    .map { error -> error.betIndex to error.betErrors.map { it.couponBettingErrorFragment } }),
                                selectionGroupErrors = ArrayList(response.failureResponse.selectionGroupErrors
                                    .map { error -> error.selectionGroupIndex to error.selectionGroupErrors.map { it.couponBettingErrorFragment } }),
                                pbaOptions = ArrayList(response.failureResponse.pbaOptions.map { it.couponPbaOptionsFragment }),
                            )
                        )

                        else -> PlacementFailure(data = DomainFailureData())
                    }
                },
                pbaCouponPlacementResponse = onPbaSendUnapprovedResponse.pbaCouponPlacementResponse.let { response ->
                    when {
                        // The pba coupon uses a different mapping class,
                        // PbaSendUnapprovedPbaCouponPlacementMapping, but the same injected
                        // pbaSendUnapprovedMapper as the regular coupon above.
                        response.successResponse != null -> PlacementSuccess(
                            coupon = response.successResponse.coupon?.let { PbaSendUnapprovedPbaCouponPlacementMapping(pbaSendUnapprovedMapper)(it) as CouponData? }
                        )

                        // The pending cases for the pba coupon are read from the pba response, not
                        // from the regular coupon response.
                        response.approvalPendingResponse != null -> ApprovalPending(couponRef = d_2.K(response.approvalPendingResponse.couponRef))
                        response.liveDelayPendingResponse != null -> LiveDelayPending(
                            couponRef = d_2.K(response.liveDelayPendingResponse.couponRef),
                            delayBeforeAcceptingBet = response.liveDelayPendingResponse.delayBeforeAcceptingBet,
                        )

                        // Errors for the pba coupon go through the same failureMapper instance, so
                        // both slots produce error data of the same shape.
                        response.failureResponse != null -> PlacementFailure(
                            data = failureMapper.mapErrors(
                                generalErrors = ArrayList(response.failureResponse.generalErrors.map { error -> error.couponBettingErrorFragment }),
                                betErrors = ArrayList(response.failureResponse.betErrors
                                    .map { error -> error.betIndex to error.betErrors.map { it.couponBettingErrorFragment } }),
                                selectionGroupErrors = ArrayList(response.failureResponse.selectionGroupErrors
                                    .map { error -> error.selectionGroupIndex to error.selectionGroupErrors.map { it.couponBettingErrorFragment } }),
                                pbaOptions = ArrayList(response.failureResponse.pbaOptions.map { it.couponPbaOptionsFragment }),
                            )
                        )

                        else -> PlacementFailure(data = DomainFailureData())
                    }
                },
            )

            // Send-all fills only the pba slot, and couponPlacementResponse is explicitly null.
            this?.onPbaSendAllResponse != null -> PlacementResultSuccess(
                couponPlacementResponse = null,
                pbaCouponPlacementResponse = onPbaSendAllResponse.pbaCouponPlacementResponse.let { response ->
                    when {
                        // pbaSendAllMapper is used only in this branch, wrapped in
                        // PbaSendAllPbaCouponPlacementMapping.
                        response.successResponse != null -> PlacementSuccess(
                            coupon = response.successResponse.coupon?.let { PbaSendAllPbaCouponPlacementMapping(pbaSendAllMapper)(it) as CouponData? }
                        )

                        // The approval and live-delay cases are handled the same way as in the
                        // other variants.
                        response.approvalPendingResponse != null -> ApprovalPending(couponRef = d_2.K(response.approvalPendingResponse.couponRef))
                        // delayBeforeAcceptingBet passes through as received, with no conversion.
                        response.liveDelayPendingResponse != null -> LiveDelayPending(
                            couponRef = d_2.K(response.liveDelayPendingResponse.couponRef),
                            delayBeforeAcceptingBet = response.liveDelayPendingResponse.delayBeforeAcceptingBet,
                        )

                        // A failure inside send-all still yields an outer PlacementResultSuccess.
                        // Callers must inspect pbaCouponPlacementResponse to see that the
                        // placement failed.
                        response.failureResponse != null -> PlacementFailure(
                            data = failureMapper.mapErrors(
                                generalErrors = ArrayList(response.failureResponse.generalErrors.map { error -> error.couponBettingErrorFragment }),
                                betErrors = ArrayList(response.failureResponse.betErrors
                                    .map { error -> error.betIndex to error.betErrors.map { it.couponBettingErrorFragment } }),
                                selectionGroupErrors = ArrayList(response.failureResponse.selectionGroupErrors
                                    .map { error -> error.selectionGroupIndex to error.selectionGroupErrors.map { it.couponBettingErrorFragment } }),
                                pbaOptions = ArrayList(response.failureResponse.pbaOptions.map { it.couponPbaOptionsFragment }),
                            )
                        )

                        else -> PlacementFailure(data = DomainFailureData())
                    }
                },
            )

            // This is the only known variant that produces PlacementResultFailure at the top
            // level. Its four error lists sit directly on the variant instead of under a nested
            // failureResponse. The fallback below also yields PlacementResultFailure, but it keeps
            // only the top-level errors, each mapped by PlacePbaErrorMapping into the first list,
            // or an empty list when errors is null.
            this?.onPbaFailureResponse != null -> PlacementResultFailure(
                data = failureMapper.mapErrors(
                    generalErrors = ArrayList(onPbaFailureResponse.generalErrors.map { error -> error.couponBettingErrorFragment }),
                    betErrors = ArrayList(onPbaFailureResponse.betErrors
                        .map { error -> error.betIndex to error.betErrors.map { it.couponBettingErrorFragment } }),
                    selectionGroupErrors = ArrayList(onPbaFailureResponse.selectionGroupErrors
                        .map { error -> error.selectionGroupIndex to error.selectionGroupErrors.map { it.couponBettingErrorFragment } }),
                    pbaOptions = ArrayList(onPbaFailureResponse.pbaOptions.map { it.couponPbaOptionsFragment }),
                )
            )

            // No known response type: fall back to the response's own errors
            else -> PlacementResultFailure(
                data = DomainFailureData(
                    input.errors?.map(PlacePbaErrorMapping) ?: emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                )
            )
        }
    }
}
