package casinoconfig

import casino.dfg.DfgPopupState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * The daily free games win popup: the state of a completed pick, or null (implemented by
 * DfgPopupConfigurationProvider). [configJob] is the running observation that checkDfgPopUpConfigState
 * started; closing a game cancels it.
 */
interface DfgConfigProvider {
    val popupConfigState: StateFlow<DfgPopupState?>

    var configJob: Job?

    fun checkDfgPopUpConfigState()
}
