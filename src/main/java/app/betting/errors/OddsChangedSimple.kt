/*
 * Odds-change error without selection indices, built on a text message whose value is null. Its
 * toString prints the name OddsChanged, so logged instances read like the other class, though
 * equality still tells them apart.
 */
package app.betting.errors

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.R

data class OddsChangedSimple(
        val newOdds: String?,
        val newPresentationOdds: DomainPresentationOdds?,
        val selectionGroupIndex: Int? = null)
    : ValueMessageWithText(null, R.string.jalveDor_bottomSheet_messageInfoRowOddsChanged), ValidationError2 {

    // Described under the same name as the other odds-change error
    override fun toString(): String =
        "OddsChanged(newOdds=$newOdds, newPresentationOdds=$newPresentationOdds, selectionGroupIndex=$selectionGroupIndex)"
}
