/*
 * Exposes a single bus: reporters emit into the callback's events, and observers collect the same
 * flow as read-only.
 */
package actionbus

import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The bus of resolved requirements; DeferredNavigationStateObserverHelper collects flow.
 */
class ActionFinishedFlowHolder : OnEventMessageCallback {
    /**
     * Sixteen extra slots let tryEmit succeed without a collector until they fill.
     */
    override val events = MutableSharedFlow<NavigationRequirement>(extraBufferCapacity = 16)

    val flow: SharedFlow<NavigationRequirement> = events
}
