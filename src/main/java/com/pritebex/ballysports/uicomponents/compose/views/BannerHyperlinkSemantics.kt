package com.pritebex.ballysports.uicomponents.compose.views

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import semantics.SemanticsReceiver
import semantics.SemanticsTraits

/**
 * Applies the same trait as BannerLayoutSemantics. As a stateless object, one instance serves
 * every composition.
 */
internal object BannerHyperlinkSemantics : Lambda<Unit>(1), Function1<SemanticsReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsReceiver) {
        SemanticsTraits.applyTrait(semanticsScope)
    }
}
