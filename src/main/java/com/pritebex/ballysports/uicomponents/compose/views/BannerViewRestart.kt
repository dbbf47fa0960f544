package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.Modifier
import banners.BannerModel
import colors.ColorBox
import composition.ComposeContext
import flags.RecomposeFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import textstyle.StyleSpec

/**
 * Re-runs the items-based BannerView with its captured arguments, including the optional colour
 * override. The int argument is ignored.
 */
internal class BannerViewRestart(
    private val modifier: Modifier,
    private val banner: BannerModel,
    private val isCompact: Boolean,
    private val titleStyle: StyleSpec,
    private val subtitleStyle: StyleSpec,
    private val items: List<String>,
    private val linkStyle: StyleSpec,
    private val override: ColorBox?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, it: Int) {
        // Only the first flags word gets its lowest bit set. changedFlags2 is passed on unchanged.
        BannerView(
            modifier,
            banner,
            isCompact,
            titleStyle,
            subtitleStyle,
            items,
            linkStyle,
            override,
            composer,
            RecomposeFlags.updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }
}
