/*
 * Composable function object that renders InfoStatusImage from the stored variety resources, so
 * the image can be passed wherever a no-argument composable is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

internal class InfoStatusImageLambda(private val resources: InfoPageVarietyResources) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfoStatusImage(resources = resources)
    }

}
