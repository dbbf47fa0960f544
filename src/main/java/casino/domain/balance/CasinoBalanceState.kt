/*
 * Balance held as text; bonus and currency may be null.
 */
package casino.domain.balance

data class CasinoBalanceState(
    val balance: String,
    val bonus: String?,
    val currency: String?
)
