/*
 * Singleton that applies clearAndSetCarouselSemantics to each semantics scope it receives and
 * keeps no state of its own.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import semantics.SemanticsScope
import accessibility.SemanticsSetters

internal object PromotionsCarouselSemanticsLambda : Function1<SemanticsScope, Unit> {

    override fun invoke(scope: SemanticsScope) {
        SemanticsSetters.clearAndSetCarouselSemantics(scope)
    }
}
