package currencyconfig

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/common/currency/CurrencyConfigurationManager.kt; declares the members its implementations provide.
 */
interface CurrencyConfigurationSource {
    suspend fun prepareCurrencyConfiguration()
}
