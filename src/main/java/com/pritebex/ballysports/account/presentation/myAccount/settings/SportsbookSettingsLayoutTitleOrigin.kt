package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.constraintlayout.compose.ConstrainScope

internal object SportsbookSettingsLayoutTitleOrigin : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    // Header constraints: anchored to the parent's top with zero margin, centred horizontally.
    constrainScope.top.linkTo(constrainScope.parent.top)
    constrainScope.centerHorizontallyTo(constrainScope.parent)
  }
}
