package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.constraintlayout.compose.d_2

internal object SportsbookSettingsLayoutTitleOrigin : (d_2) -> Unit {
  override fun invoke(constrainScope: d_2) {
    // Header constraints: anchored only to the scope's c reference, with zero margin.
    com.bumptech.glide.c_2.R(constrainScope.e, constrainScope.c.c, 0.0f, 6)
    d_2.a(constrainScope, constrainScope.c)
  }
}
