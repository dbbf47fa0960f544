/*
 * Builds a banner surface whose inner content is a BannerHyperlinkContent. It reads the theme's
 * surface color and extends the caller's modifier with BannerHyperlinkSemantics and a
 * "Banner_layout" label. The banner model, span style and action callback go to the content
 * unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.o_2
import banners.BannerModel
import com.pritebex.ballysports.designsystem.theme.ThemeLocals
import com.pritebex.ballysports.models.domain.Text
import app.compose.runtime.ComposableLambdas
import composition.ComposeContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import semantics.SemanticsModifiers
import textstyle.SpanSpec
import theming.AppTheme

internal class BannerActionLayout(
    private val modifier: Modifier,
    private val banner: BannerModel,
    private val override: SpanSpec,
    private val onAction: Function1<Text, Unit>?,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, it: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, so it = 2 or it = 6 gives 2 and passes, while it = 3
        // gives 3 and fails. The cast inside the && also smart-casts composer for the next line.
        if ((it and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            val localTheme = ThemeLocals.localTheme
            val composerImpl = composer as d_2
            val colorScheme = (composerImpl.n(localTheme) as AppTheme).colors
            val semantics = BannerHyperlinkSemantics
            val layoutModifier = o_2.a(SemanticsModifiers.withSemantics(modifier, false, semantics), "Banner_layout")
            BannerSurface(
                384,
                colorScheme.surface,
                composerImpl,
                layoutModifier,
                ComposableLambdas.lambda(composerImpl, 1056777738, BannerHyperlinkContent(banner, override, onAction))
            )
        }
    }
}
