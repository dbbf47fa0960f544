/*
 * Holds the four non-null text labels shown in a header.
 */
package app.locale3

data class HeaderLocale(
    val depositLabel: String,
    val bonusLabel: String,
    val joinLabel: String,
    val loginLabel: String,
)
