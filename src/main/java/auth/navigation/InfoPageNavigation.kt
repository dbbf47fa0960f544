package auth.navigation

import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

/**
 * Equality and hashing depend only on infoPageVariety.
 */
data class InfoPageNavigation(
    val infoPageVariety: InfoPageVariety
) : PageNavigation() {
    companion object {
        init {
            // Touches InfoPageVariety's resources so they are initialised along with this class.
            val resources: InfoPageVarietyResources = InfoPageVariety.defaultResources
        }
    }
}
