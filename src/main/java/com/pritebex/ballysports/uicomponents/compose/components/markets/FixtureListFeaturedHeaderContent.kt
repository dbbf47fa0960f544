/*
 * Wraps a modifier and a nullable FeaturedHeader so a later composable call can draw
 * FixtureListFeaturedHeader.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain2.FeaturedHeader

internal class FixtureListFeaturedHeaderContent(
    private val modifier: Modifier,
    private val featuredItem: FeaturedHeader?
) {
    @Composable
    operator fun invoke() {
        // featuredItem may be null and is forwarded as is.
        FixtureListFeaturedHeader(modifier, featuredItem)
    }
}
