/*
 * Navigation destination that carries the kind of info page to open.
 */
package app.twofactor

import com.pritebex.ballysports.models.enums.InfoPageVariety

data class InfoPageNavigation(val infoPageVariety: InfoPageVariety) : NavigationDestination()
