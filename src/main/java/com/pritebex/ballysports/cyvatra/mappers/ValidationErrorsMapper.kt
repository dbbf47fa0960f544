/*
 * Converts the error fragments of a failed placement into DomainFailureData. It covers general
 * errors, per-bet errors, per-selection-group errors and PBA options. Each output list keeps the
 * order and size of its input. Every entry is converted by the BaseFailureMapperMap function that
 * matches its list.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.talnorix.DomainBetError
import app.talnorix.DomainSelectionGroupError
import app.matchday.graphql.CouponBettingErrorFragment
import app.matchday.graphql.CouponPbaOptionsFragment
import app.placement.result.DomainFailureData

class ValidationErrorsMapper {

    /**
     * All four input lists must be non-null. Only the error list inside each pair, and the index
     * beside it, may be null.
     */
    fun mapErrors(
        generalErrors: ArrayList<CouponBettingErrorFragment>,
        betErrors: ArrayList<Pair<Int?, List<CouponBettingErrorFragment>?>>,
        selectionGroupErrors: ArrayList<Pair<Int?, List<CouponBettingErrorFragment>?>>,
        pbaOptions: ArrayList<CouponPbaOptionsFragment>
    ): DomainFailureData {
        // Empty inputs give empty lists, never null, so callers can iterate each field without
        // null checks.
        return DomainFailureData(
            generalErrors = generalErrors.map { mapGeneralError(it) }.ifEmpty { listOf() },
            betErrors = betErrors.map {
                // The bet index is kept exactly as given, including null. A null error list is
                // treated as empty, so the bet still appears with no errors.
                DomainBetError(
                    betIndex = it.first,
                    betErrors = it.second.orEmpty().map { e -> mapBetError(e) }.ifEmpty { listOf() })
            },
            selectionGroupErrors = selectionGroupErrors.map {
                // Follows the same rule as bet errors: the index stays unchanged, and a null error
                // list becomes an empty list of selection-group errors.
                DomainSelectionGroupError(
                    selectionGroupIndex = it.first,
                    selectionGroupErrors = it.second.orEmpty().map { e -> mapSelectionGroupError(e) }
                        .ifEmpty { listOf() },
                )
            },
            pbaOptions = pbaOptions.map { mapPbaOption(it) }.ifEmpty { listOf() },
        )
    }

    // Each list's entry mapping (the decompiled lambdas BaseFailureMapperMap1..4 beside this file).
    private fun mapGeneralError(error: CouponBettingErrorFragment) = BaseFailureMapperMap1(error)
    private fun mapBetError(error: CouponBettingErrorFragment) = BaseFailureMapperMap2Item(error)
    private fun mapSelectionGroupError(error: CouponBettingErrorFragment) = BaseFailureMapperMap3Item(error)
    private fun mapPbaOption(option: CouponPbaOptionsFragment) = BaseFailureMapperMap4(option)
}
