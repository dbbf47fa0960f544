package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.k_2
import constraints.ConstraintDesignInfo
import semantics.SemanticsScope

/**
 * Semantics block of the ConstraintLayout in the registration button; attaches the measurer's design info.
 */
internal class RegistrationButtonConstraintLayoutSemantics(private val measurer: k_2) : Function1<SemanticsScope, Unit> {
    /**
     * Keeps only the measurer it was given and attaches it to the scope passed into each call.
     */
    override fun invoke(semanticsScope: SemanticsScope) {
        ConstraintDesignInfo.attach(semanticsScope, measurer)
    }
}
