/*
 * Pairs a bet's optional index with its list of errors.
 */
package app.talnorix

data class DomainBetError(
    val betIndex: Int?,
    val betErrors: List<*>
)
