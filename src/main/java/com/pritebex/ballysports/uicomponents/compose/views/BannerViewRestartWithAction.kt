package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.Modifier
import banners.BannerModel
import com.pritebex.ballysports.models.domain.Text
import composition.ComposeContext
import flags.RecomposeFlags
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import textstyle.SpanSpec

/**
 * Re-runs the action-based BannerView with the captured style and callback. The int argument is
 * ignored.
 */
internal class BannerViewRestartWithAction(
    private val modifier: Modifier,
    private val banner: BannerModel,
    private val override: SpanSpec,
    private val onAction: Function1<Text, Unit>?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, it: Int) {
        // changedFlags gets its lowest bit set first. changedFlags2 is forwarded as stored.
        BannerView(
            modifier,
            banner,
            override,
            onAction,
            composer,
            RecomposeFlags.updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }
}
