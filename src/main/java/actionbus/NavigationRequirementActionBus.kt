package actionbus

import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries each unmet NavigationRequirement from its handler to the screen that resolves it
 * (NavigationRequirementManager collects actionEvents).
 */
class NavigationRequirementActionBus {
    private val events = MutableSharedFlow<NavigationRequirement>(extraBufferCapacity = 16)

    val actionEvents: SharedFlow<NavigationRequirement> = events.asSharedFlow()

    fun dispatch(requirement: NavigationRequirement) {
        events.tryEmit(requirement)
    }
}
