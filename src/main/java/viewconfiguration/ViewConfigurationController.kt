package viewconfiguration

import app.account.state.AccountSuccess
import kotlinx.coroutines.flow.StateFlow

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/screenview/ViewConfigurationManager.kt; declares the members its implementations provide.
 */
interface ViewConfigurationController {
    val config: StateFlow<AccountSuccess?>

    suspend fun setConfig(config: AccountSuccess?)
}
