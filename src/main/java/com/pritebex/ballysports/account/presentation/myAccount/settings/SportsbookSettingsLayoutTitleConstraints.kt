package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2

internal class SportsbookSettingsLayoutTitleConstraints(
  val titleRef: p1.b_2,
  val subtitleRef: p1.b_2,
) : (d_2) -> Unit {
  override fun invoke(constrainScope: d_2) {
    // titleRef holds the header ref and subtitleRef the actions ref. The content is anchored to
    // both with zero margins.
    c_2.R(constrainScope.e, this.titleRef.e, 0.0f, 6)
    c_2.R(constrainScope.g, this.subtitleRef.c, 0.0f, 6)
    d_2.a(constrainScope, constrainScope.c)
    constrainScope.h(j_2.a())
  }
}
