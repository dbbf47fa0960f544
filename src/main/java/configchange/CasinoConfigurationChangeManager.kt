package configchange

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The host's side of the casino configuration change events: the app emits into the notifier when the
 * casino configuration changed (implemented by casino3.CasinoConfigurationEvents).
 */
interface CasinoConfigurationChangeManager {
    val configChangedEventNotifier: MutableSharedFlow<Int>
}
