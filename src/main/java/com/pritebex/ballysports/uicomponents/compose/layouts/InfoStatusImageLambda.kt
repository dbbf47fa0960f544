package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composer
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

internal class InfoStatusImageLambda(private val resources: InfoPageVarietyResources) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The Composer arguments are unused; only the captured resources reach InfoStatusImage.
        InfoStatusImage(resources = resources)
    }

}
