package com.pritebex.ballysports.cyvatra.mappers

import app.talnorix.DomainBetError
import app.talnorix.DomainSelectionGroupError
import app.matchday.graphql.CouponBettingErrorFragment
import app.matchday.graphql.CouponPbaOptionsFragment
import app.placement.result.DomainFailureData

class ValidationErrorsMapper {

    /**
     * Every error list is mapped one-to-one and keeps its order. A null error list for a bet or
     * selection group becomes an empty errorIds list. Its index is passed through even when null.
     */
    fun mapErrors(
        generalErrors: ArrayList<CouponBettingErrorFragment>,
        betErrors: ArrayList<Pair<Int?, List<CouponBettingErrorFragment>?>>,
        selectionGroupErrors: ArrayList<Pair<Int?, List<CouponBettingErrorFragment>?>>,
        pbaOptions: ArrayList<CouponPbaOptionsFragment>
    ): DomainFailureData {
        return DomainFailureData(
            generalErrors = generalErrors.map { mapGeneralError(it) }.ifEmpty { listOf() },
            betErrors = betErrors.map {
                DomainBetError(
                    index = it.first,
                    errorIds = it.second.orEmpty().map { e -> mapBetError(e) }.ifEmpty { listOf() })
            },
            selectionGroupErrors = selectionGroupErrors.map {
                DomainSelectionGroupError(
                    index = it.first,
                    errorIds = it.second.orEmpty().map { e -> mapSelectionGroupError(e) }
                        .ifEmpty { listOf() },
                )
            },
            pbaOptions = pbaOptions.map { mapPbaOption(it) }.ifEmpty { listOf() },
        )
    }
}
