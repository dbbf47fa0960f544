package casinocontract

import unnamed.CasinoConfigResponse

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/casino/CasinoConfigRepository.kt; declares the members its implementations provide.
 */
interface CasinoConfigDataSource {
    suspend fun fetchCasinoConfig(url: String?): CasinoConfigResponse?
}
