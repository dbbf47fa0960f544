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
)
