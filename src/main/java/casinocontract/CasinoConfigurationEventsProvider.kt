package casinocontract

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits when the casino configuration changed, so the lobby is rebuilt against it (implemented by
 * casino3.CasinoConfigurationEvents).
 */
interface CasinoConfigurationEventsProvider {
    val configChangedEventNotifier: MutableSharedFlow<Int>
}
