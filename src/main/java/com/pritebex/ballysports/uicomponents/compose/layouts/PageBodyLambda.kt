/*
 * Holds a modifier and variety resources and, when invoked as a composable, renders PageBody with
 * both, so the body can be supplied as a no-argument composable.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

internal class PageBodyLambda(private val modifier: Modifier, private val resources: InfoPageVarietyResources) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageBody(modifier = modifier, resources = resources)
    }

}
