/*
 * Subscription errors: an optional odds-change message and market-status messages, which default
 * to empty.
 */
package app.betting.errors

data class SubscriptionErrors(val oddsChangedError: StakeMessage? = null, val marketStatusErrors: List<ValidationMessage> = listOf())
