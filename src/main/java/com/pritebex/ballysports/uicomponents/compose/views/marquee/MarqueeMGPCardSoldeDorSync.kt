package com.pritebex.ballysports.uicomponents.compose.views.marquee

import com.pritebex.ballysports.helpers.prepacks.SoldeDorButtonController
import marquee.MGP

/**
 * When mgp has no soldeDor this does nothing and the controller is not updated.
 */
internal suspend fun syncSoldeDor(mgp: MGP, controller: SoldeDorButtonController) {
    mgp.soldeDor?.let { controller.updateSoldeDor(it) }
}
