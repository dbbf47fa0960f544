package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.constraintlayout.compose.ConstrainScope

internal object SportsbookSettingsLayoutTitleOrigin : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    // Header constraints: anchored only to the parent's start, with zero margin, centred vertically.
    constrainScope.start.linkTo(constrainScope.parent.start)
    constrainScope.centerVerticallyTo(constrainScope.parent)
  }
}
