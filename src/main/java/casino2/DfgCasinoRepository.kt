/*
 * Refreshes DFG state through the data source, but only while the slot info built by the
 * configuration provider reports enabled.
 */
package casino2

import datasource.DfgDataSource
import dfg.DfgViewConfigInputs
import dfg.DfgViewConfigManager
import casinoconfig.CasinoConfigurationProvider

class DfgCasinoRepository(
    override val dfgDataSource: DfgDataSource,
    private val casinoConfigurationManager: CasinoConfigurationProvider
) : DfgViewConfigInputs, DfgViewConfigManager {

    override suspend fun refreshDfgData(brandId: Long?) {
        // A disabled config skips the update entirely; a null brandId is passed through unchanged.
        if (casinoConfigurationManager.buildSlotInfo().enabled) {
            dfgDataSource.updateDfgState(brandId)
        }
    }
}
