package app.launch2

import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

/**
 * Launch event for an info page. The companion's init runs once, when the class is first loaded,
 * not per instance.
 */
data class InfoPageNavigation(val infoPageVariety: InfoPageVariety) : LaunchEvent() {
    companion object {
        init {
            // Touches the shared resources so InfoPageVariety is initialised with this class.
            val resources: InfoPageVarietyResources = InfoPageVariety.defaultResources
        }
    }
}
