package casino.domain

/**
 * The player's balance for the casino screens (CasinoBalanceAdapter, over the host's CasinoBalanceApi).
 */
interface CasinoBalanceProvider
