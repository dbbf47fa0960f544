package app.domain.config3

/**
 * The casino configuration was loaded; domainConfig is null when the response had none.
 */
data class CasinoConfigSuccess(val domainConfig: CasinoConfig?) : CasinoConfig2()
