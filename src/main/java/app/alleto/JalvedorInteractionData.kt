package app.alleto

import app.auth.result.SessionState

/**
 * Every field has a default, so an empty instance is valid and interaction stays enabled.
 */
data class JalvedorInteractionData(
    val totalWager: String? = null,
    val totalBets: Int? = null,
    val toReturn: String? = null,
    val balance: String? = null,
    val sessionState: SessionState? = null,
    val maximumWager: String? = null,
    val wagerFieldErrorIndex: Int? = null,
    val isInteractionEnabled: Boolean = true
) {
    /** The slip's total stake, as the footer's summary row shows it ([totalWager]). */
    val totalStake: String? get() = totalWager

    /** The item the slip scrolls to: the one whose stake field has the error ([wagerFieldErrorIndex]). */
    val scrollToIndex: Int? get() = wagerFieldErrorIndex

    /** Focus leaves the stake fields while the slip takes no input (a placement in progress). */
    val shouldClearFocus: Boolean get() = !isInteractionEnabled

    /** Rows can be swiped away only while the slip takes input ([isInteractionEnabled]). */
    val isSwipeEnabled: Boolean get() = isInteractionEnabled
}
