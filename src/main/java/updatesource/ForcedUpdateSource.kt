package updatesource

import updateresult.ForcedUpdateResult

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/forcedupdate/ForcedUpdateRepository.kt; declares the members its implementations provide.
 */
interface ForcedUpdateSource {
    suspend fun fetchConfiguration(): ForcedUpdateResult
}
