package com.pritebex.ballysports.uicomponents.compose.views

import composition.ComposeContext
import flags.RecomposeFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import sections.ContentSection

/**
 * Re-invokes ContentSectionView with the captured section and content. The lowest bit of
 * changedFlags is set before it is passed on.
 */
internal class ContentSectionRestart(
    private val section: ContentSection,
    private val content: Function2<ComposeContext, Int, Unit>,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, i: Int) {
        ContentSectionView(
            section,
            content,
            composer,
            RecomposeFlags.updateChangedFlags(changedFlags or 1),
        )
    }
}
