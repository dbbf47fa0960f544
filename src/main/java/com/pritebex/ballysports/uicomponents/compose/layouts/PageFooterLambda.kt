/*
 * Bundles the modifier, info page and variety resources and renders PageFooter with them when
 * invoked, so the footer can be passed as a no-argument composable.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import infopage.InfoPage

internal class PageFooterLambda(private val modifier: Modifier, private val infoPage: InfoPage, private val resources: InfoPageVarietyResources) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageFooter(modifier = modifier, infoPage = infoPage, resources = resources)
    }

}
