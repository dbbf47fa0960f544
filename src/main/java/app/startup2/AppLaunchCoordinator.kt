/*
 * Holds the dependencies and mutable state for a launch-time configuration fetch. The state is a
 * config state flow made through StateFlowFactory.c from PlaceholderState.busy, a flag recording
 * whether the fetch has begun, and the coroutine job running it. No methods are defined here, so
 * these fields hold only what outside code assigns.
 */
package app.startup2

import androidx.lifecycle.LifecycleOwner as B_2
import app.providers.VerticalProvider
import kotlinx.coroutines.Job as CoroutineJob
import app.compose.runtime.CoroutineScope
import repository.ContentConfigurationRepository
import dispatchers.IoDispatcher
import flows.StateFlowFactory
import managers.MaintenanceModeManager
import tb.RemoteConfigManager2
import app.state5.PlaceholderState
import web.WebPageUrlBuilder
import com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler
import kotlinx.coroutines.flow.MutableStateFlow

class AppLaunchCoordinator(
    val processLifecycleOwner: B_2,
    val configurationRepo: ContentConfigurationRepository,
    val remoteConfigManager: RemoteConfigManager2,
    val appMaintenanceHandler: AppMaintenanceHandler,
    val coroutineScope: CoroutineScope,
    val verticalProvider: VerticalProvider,
    val webPageUrlBuilder: WebPageUrlBuilder,
    val ioDispatcher: IoDispatcher,
) : MaintenanceModeManager {
    val _configState = StateFlowFactory.c<PlaceholderState>(PlaceholderState.busy)
    /**
     * configState is the same MutableStateFlow object as _configState, so a write through either
     * name reaches collectors of both.
     */
    val configState: MutableStateFlow<PlaceholderState> = _configState

    var fetchStarted = false
    /**
     * Null until outside code assigns a job.
     */
    var fetchJob: CoroutineJob? = null
}
