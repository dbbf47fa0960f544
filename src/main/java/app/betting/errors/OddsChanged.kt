/*
 * Odds-change message with a flag, also a ValidationError2, carrying the new odds, the selection
 * group index and untyped selection indices.
 */
package app.betting.errors

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.R

data class OddsChanged(
        val newOdds: String?,
        val newPresentationOdds: DomainPresentationOdds?,
        val selectionGroupIndex: Int?,
        val selectionIndices: List<Any>?,
) : ResourceMessageWithFlag(R.string.jalveDor_bottomSheet_messageInfoRowOddsChanged), ValidationError2
