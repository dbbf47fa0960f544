/*
 * Pairs a currency code with its symbol as one immutable value.
 */
package currency

data class DomainCurrencyConfiguration(
    val currencyCode: String,
    val currencySymbol: String,
)
