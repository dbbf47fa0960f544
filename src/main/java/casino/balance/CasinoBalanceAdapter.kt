/*
 * Implements CasinoBalanceProvider by holding a CasinoBalanceApi passed in at construction.
 */
package casino.balance

import casino.domain.CasinoBalanceProvider
import casinohost.CasinoBalanceApi

class CasinoBalanceAdapter(
    val casinoBalanceApi: CasinoBalanceApi
) : CasinoBalanceProvider
