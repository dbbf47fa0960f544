package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.k_2
import constraints.ConstraintDesignInfo
import semantics.SemanticsScope

/**
 * Semantics block of the ConstraintLayout in [InfoContentBody]; attaches the measurer's design info.
 */
internal class InfoContentBodyConstraintLayoutSemantics(private val measurer: k_2) : Function1<SemanticsScope, Unit> {
    /**
     * Keeps only the measurer it was given and attaches that measurer to whichever scope this call
     * receives.
     */
    override fun invoke(semanticsScope: SemanticsScope) {
        ConstraintDesignInfo.attach(semanticsScope, measurer)
    }
}
