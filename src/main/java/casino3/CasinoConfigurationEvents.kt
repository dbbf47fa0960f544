package casino3

import casinocontract.CasinoConfigurationEventsProvider
import configchange.CasinoConfigurationChangeManager
import confighandler.CasinoConfigurationChangedHandler
import flows.StateFlowFactory
import kotlinx.coroutines.flow.FlowCollector

internal class CasinoConfigurationEvents(private val casinoConfigurationChangedHandler: CasinoConfigurationChangedHandler): CasinoConfigurationEventsProvider,
    CasinoConfigurationChangeManager {

    /**
     * Int events sent to listeners of configuration changes, created as a shared flow.
     */
    override val configChangedEventNotifier = StateFlowFactory.mutableSharedFlow<Int>()

    /** The handler passed in by the host, read back on a configuration change (AppOnStartManager's config observer). */
    val configChangedHandler: CasinoConfigurationChangedHandler
        get() = casinoConfigurationChangedHandler

    /**
     * Where AppOnStartManager's config observer signals a change (it emits Unit): forwarded to
     * [configChangedEventNotifier]; the Int carries nothing its one listener (the casino lobby) reads.
     */
    val configChanges = FlowCollector<Unit> { configChangedEventNotifier.emit(0) }

}
