package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.Modifier
import composition.ComposeContext
import flags.RecomposeFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds the BannerSurface arguments so the surface can be invoked again with the same color,
 * modifier and content. The int argument is ignored.
 */
internal class BannerSurfaceContent(
    private val changedFlags: Int,
    private val color: Long,
    private val modifier: Modifier,
    private val content: Function2<ComposeContext, Int, Unit>,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, it: Int) {
        // The lowest bit of the stored flags is set before they are passed on.
        BannerSurface(
            RecomposeFlags.updateChangedFlags(changedFlags or 1),
            color,
            composer,
            modifier,
            content,
        )
    }
}
