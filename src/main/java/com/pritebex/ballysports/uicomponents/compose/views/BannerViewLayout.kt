/*
 * Wraps BannerLayoutContent in a BannerSurface and takes the surface color from an optional
 * ColorBox override, falling back to the theme's surface color. Before it reaches the surface, the
 * caller's modifier gains BannerLayoutSemantics and a "Banner_layout" label.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.o_2
import banners.BannerModel
import colors.ColorBox
import com.pritebex.ballysports.designsystem.theme.ThemeLocals
import app.compose.runtime.ComposableLambdas
import composition.ComposeContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import semantics.SemanticsModifiers
import theming.AppTheme

internal class BannerViewLayout(
    private val modifier: Modifier,
    private val override: ColorBox?,
    private val banner: BannerModel,
    private val items: List<String>,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, it: Int) {
        // As in BannerActionLayout, only values where it and 0xb equals 2, such as 2 or 6, reach
        // the C() check.
        if ((it and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            val localTheme = ThemeLocals.localTheme
            val composerImpl = composer as d_2
            val colorScheme = (composerImpl.n(localTheme) as AppTheme).colors
            val semantics = BannerLayoutSemantics
            val layoutModifier = o_2.a(SemanticsModifiers.withSemantics(modifier, false, semantics), "Banner_layout")
            // A null override gives colorScheme.surface, and a non-null override wins through its
            // value. The theme is read in either case.
            BannerSurface(
                384,
                override?.value ?: colorScheme.surface,
                composerImpl,
                layoutModifier,
                ComposableLambdas.lambda(composerImpl, -1243594013, BannerLayoutContent(banner, items))
            )
        }
    }
}
