package com.pritebex.ballysports.uicomponents.compose.views

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import semantics.SemanticsReceiver
import semantics.SemanticsTraits

/**
 * Stateless object, so every composition passes the same instance to withSemantics.
 */
internal object BannerLayoutSemantics : Lambda<Unit>(1), Function1<SemanticsReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsReceiver) {
        SemanticsTraits.applyTrait(semanticsScope)
    }
}
