package dfg

/**
 * Refreshes the daily free games state (implemented by DfgCasinoRepository).
 */
interface DfgViewConfigInputs {
    suspend fun refreshDfgData(brandId: Long?)
}
