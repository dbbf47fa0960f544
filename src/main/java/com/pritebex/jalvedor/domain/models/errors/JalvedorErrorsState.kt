/*
 * Gathers every error source of the slip into one immutable state. toList flattens it into a
 * single ordered, de-duplicated list: total-wager and place-bet errors first, then group errors,
 * subscription errors and placement response errors.
 */
package com.pritebex.jalvedor.domain.models.errors

import com.pritebex.jalvedor.R
import app.betting.errors.BetPlacementResponseErrors
import app.betting.errors.OddsChangedSimple
import app.betting.errors.ResourceMessage
import app.betting.errors.SubscriptionErrors
import app.betting.errors.ValidationMessage
import app.betting.errors.ValueMessage

data class JalvedorErrorsState(
    val totalWagerValidationError: ValueMessage?,
    val placeBetError: ResourceMessage?,
    val couponPlacementResponseErrors: BetPlacementResponseErrors,
    val betGroupErrors: List<ValidationMessage>,
    val selectionGroupErrors: List<ValidationMessage>,
    val subscriptionErrors: SubscriptionErrors,
) {
    fun toList(): List<ValidationMessage> {
        return buildList<ValidationMessage> {
            totalWagerValidationError?.let { add(it) }
            placeBetError?.let { add(it) }

            addAll(betGroupErrors)
            addAll(selectionGroupErrors)
            addAll(subscriptionErrors.marketStatusErrors)
            subscriptionErrors.oddsChangedError?.let { add(it) }
            addAll(couponPlacementResponseErrors.generalErrors)
            // OddsChangedSimple errors from the placement response are left out, while the
            // subscription's odds-changed error above is kept.
            couponPlacementResponseErrors.selectionErrors.values.flatten()
                .filterNot { it is OddsChangedSimple }
                .let { filtered ->
                    addAll(filtered)
                }
            addAll(couponPlacementResponseErrors.betErrors.values.flatten())

            // Drop the general error when other errors are present
            if (isNotEmpty() && any { it.message == R.string.jalvedor_base_general_error }) {
                if (any { it.message != R.string.jalvedor_base_general_error }) removeAll { it.message == R.string.jalvedor_base_general_error }
            }
        }.distinct()
    }
}
