package casino.balance2

/**
 * Immutable model holding the casino balance data.
 */
data class CasinoBalanceStateModel(
    val balance: String?,
    val bonus: String?,
    val currency: String?
)
