package balance

import casinohost.CasinoBalanceApi

/**
 * The game screen's balance: the host's balance flow and its refresh, through [casinoBalanceApi].
 */
class BalanceUseCaseImpl(val casinoBalanceApi: CasinoBalanceApi)
