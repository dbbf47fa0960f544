package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.d_2
import app.typography.AppSpacing

internal class JalvedorWagerFieldInputConstraints(
    private val labelRef: p1.b_2,
    private val clearRef: p1.b_2
) : Function1<d_2, Unit> {
    /**
     * Links the input to labelRef with standard spacing and to clearRef, so it follows both when
     * they move.
     */
    override operator fun invoke(scope: d_2) {
        d_2.f(scope, labelRef.e, scope.c.e, AppSpacing.standard, 0.0F, 116)
        d_2.g(scope, scope.c.b, clearRef.b, 0.0F, 0.0F, 60)
    }
}
