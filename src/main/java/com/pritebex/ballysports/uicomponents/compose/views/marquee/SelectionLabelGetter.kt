package com.pritebex.ballysports.uicomponents.compose.views.marquee

import soldedor.DomainSoldeDorSelection

/**
 * Function object, so it can be passed wherever a (DomainSoldeDorSelection) -> String is expected.
 */
internal object SelectionLabelGetter : (DomainSoldeDorSelection) -> String {
    override fun invoke(s: DomainSoldeDorSelection) = s.selectionLabel
}
