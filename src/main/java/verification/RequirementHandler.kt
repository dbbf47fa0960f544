package verification

import app.ui.core.Destination
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement

/**
 * Checks one NavigationRequirement. When navigation is blocked on it, it dispatches the
 * requirement and keeps the destination until clear(), so navigation can resume once met.
 */
interface RequirementHandler {
    val destination: Destination?

    fun getRequirement(): NavigationRequirement

    fun isSatisfied(): Boolean

    suspend fun startRequirementHandlingProcess(destination: Destination)

    fun clear()
}
