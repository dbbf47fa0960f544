package actionbus

import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Where a resolved requirement is reported (for example the geolocation check once it passes), so
 * the navigation waiting on it can resume.
 */
interface OnEventMessageCallback {
    val events: MutableSharedFlow<NavigationRequirement>
}
