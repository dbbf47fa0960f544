/*
 * A navigation action that carries which info page to open; the companion holds
 * InfoPageVariety.defaultResources privately.
 */
package infopage.navigation

import com.pritebex.ballysports.models.enums.InfoPageVariety

data class NavigateToInfoPage(val infoPageVariety: InfoPageVariety) : NavigationAction() {

    companion object {
            private val infoPageResources = InfoPageVariety.defaultResources

    }

}
