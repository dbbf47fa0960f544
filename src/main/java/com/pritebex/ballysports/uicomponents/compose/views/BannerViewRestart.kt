/*
 * Captures the modifier, banner data, compact flag, two text styles, link items, link style and
 * optional color. invoke then repeats the same eight-argument BannerView call each time it runs.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.dialog2.HyperlinkTextData
import banners.BannerData

internal class BannerViewRestart(
    private val modifier: Modifier,
    private val banner: BannerData,
    private val isCompact: Boolean,
    private val titleStyle: TextStyle,
    private val subtitleStyle: TextStyle,
    private val items: List<HyperlinkTextData>,
    private val linkStyle: TextStyle,
    private val override: Color?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The overload is chosen by argument types: this form takes TextStyle values and
        // HyperlinkTextData items, not a SpanStyle and a callback.
        BannerView(
            modifier,
            banner,
            isCompact,
            titleStyle,
            subtitleStyle,
            items,
            linkStyle,
            override
        )
    }
}
