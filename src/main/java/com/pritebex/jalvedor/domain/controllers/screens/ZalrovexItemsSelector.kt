package com.pritebex.jalvedor.domain.controllers.screens

import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import ij.ZalrovexItem

/**
 * Items whose legs are not all priced are never chosen. When no item qualifies, oddsValueState
 * becomes null.
 */
internal fun PreviewJalvedorScreenController.selectDefaultZalrovex(
    combinedWagerables: List<ZalrovexItem>,
    straightBets: List<ZalrovexItem>,
    parlayBets: List<ZalrovexItem>,
    sgpStatus: SGPStatus
) {
    // Every outcome other than ENABLED takes the straight and parlay path below.
    oddsValueState.value = when (sgpStatus) {
        SGPStatus.ENABLED -> {
            // With SGP enabled, nothing is picked while the combined or the parlay list has bet selections
            val hasCombinedSelections = PreviewJalvedorScreenController.hasBetSelections(combinedWagerables)
            val hasParlaySelections = PreviewJalvedorScreenController.hasBetSelections(parlayBets)

            if (hasCombinedSelections || hasParlaySelections) {
                null
            } else {
                // Prefer a priced COMBINED item, then any priced combined item, then straight, then parlay
                combinedWagerables.firstOrNull { wi ->
                    wi.zalrovex()?.zalrovexItemType == ZalrovexItemType.COMBINED &&
                        PreviewJalvedorScreenController.allLegsPriced(wi)
                }
                    ?: combinedWagerables.firstOrNull { wi -> PreviewJalvedorScreenController.allLegsPriced(wi) }
                    ?: straightBets.firstOrNull { wi -> PreviewJalvedorScreenController.allLegsPriced(wi) }
                    ?: parlayBets.firstOrNull { wi -> PreviewJalvedorScreenController.allLegsPriced(wi) }
            }
        }

        else -> {
            // Otherwise nothing is picked while the straight or the parlay list has bet selections
            val hasStraightSelections = PreviewJalvedorScreenController.hasBetSelections(straightBets)
            val hasParlaySelections = PreviewJalvedorScreenController.hasBetSelections(parlayBets)

            if (hasStraightSelections || hasParlaySelections) {
                null
            } else {
                // With two or more straight bets, takeIf gives null, so no straight bet is picked
                // and the first priced parlay item is used instead.
                straightBets.takeIf { it.size <= 1 }
                    ?.firstOrNull { wi -> PreviewJalvedorScreenController.allLegsPriced(wi) }
                    ?: parlayBets.firstOrNull { wi -> PreviewJalvedorScreenController.allLegsPriced(wi) }
            }
        }
    }
}
