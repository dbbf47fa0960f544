package dfg

import datasource.DfgDataSource

/**
 * The daily free games state and its refresh (implemented by DfgCasinoRepository); `dfgDataSource.stateFlow`
 * emits after each refresh.
 */
interface DfgViewConfigManager : DfgViewConfigInputs {
    val dfgDataSource: DfgDataSource
}
