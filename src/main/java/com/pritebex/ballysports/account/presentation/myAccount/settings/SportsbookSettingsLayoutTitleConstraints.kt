package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SportsbookSettingsLayoutTitleConstraints(
  val titleRef: ConstrainedLayoutReference,
  val subtitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    // titleRef holds the header ref and subtitleRef the actions ref. The content is anchored to
    // both with zero margins and fills the height between them.
    constrainScope.top.linkTo(this.titleRef.bottom)
    constrainScope.bottom.linkTo(this.subtitleRef.top)
    constrainScope.centerHorizontallyTo(constrainScope.parent)
    constrainScope.height = Dimension.fillToConstraints
  }
}
