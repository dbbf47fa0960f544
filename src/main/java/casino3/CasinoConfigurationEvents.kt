package casino3

import casinocontract.CasinoConfigurationEventsProvider
import configchange.CasinoConfigurationChangeManager
import confighandler.CasinoConfigurationChangedHandler
import flows.StateFlowFactory

internal class CasinoConfigurationEvents(private val casinoConfigurationChangedHandler: CasinoConfigurationChangedHandler): CasinoConfigurationEventsProvider,
    CasinoConfigurationChangeManager {

    /**
     * Int events sent to listeners of configuration changes, created as a shared flow.
     */
    override val configChangedEventNotifier = StateFlowFactory.mutableSharedFlow<Int>()

    /** The handler passed in by the host, read back on a configuration change (AppOnStartManager's config observer). */
    val configChangedHandler: CasinoConfigurationChangedHandler
        get() = casinoConfigurationChangedHandler

}
