package Bf

import currency.DomainCurrencyConfiguration

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/currency/CurrencyDataSource.kt; declares the members its implementations provide.
 */
interface CurrencySource {
    suspend fun fetchCurrencyConfiguration(): DomainCurrencyConfiguration
}
