/*
 * A Destination variant carrying one InfoPageVariety, compared by that value.
 */
package app.destination

import com.pritebex.ballysports.models.enums.InfoPageVariety

data class InfoPageNavigation(val infoPageVariety: InfoPageVariety) : Destination()
