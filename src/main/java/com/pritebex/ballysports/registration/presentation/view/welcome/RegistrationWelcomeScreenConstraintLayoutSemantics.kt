package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.k_2
import constraints.ConstraintDesignInfo
import semantics.SemanticsScope

/**
 * Semantics block of the ConstraintLayout in [RegistrationWelcomeScreen]; attaches the measurer's design info.
 */
internal class RegistrationWelcomeScreenConstraintLayoutSemantics(private val measurer: k_2) : Function1<SemanticsScope, Unit> {
    /**
     * Keeps only the measurer it was given and attaches it to whichever scope each call receives.
     */
    override fun invoke(semanticsScope: SemanticsScope) {
        ConstraintDesignInfo.attach(semanticsScope, measurer)
    }
}
