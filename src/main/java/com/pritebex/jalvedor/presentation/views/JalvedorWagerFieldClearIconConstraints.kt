package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.d_2

internal object JalvedorWagerFieldClearIconConstraints : Function1<d_2, Unit> {
    override operator fun invoke(scope: d_2) {
        val parent = scope.c
        // Both links use only parent anchors, so the icon's position does not depend on the label
        // or the input.
        d_2.g(scope, parent.b, parent.d, 8.0F, 1.0F, 52)
        d_2.f(scope, scope.c.c, scope.c.e, 0.0F, 0.5F, 60)
    }
}
