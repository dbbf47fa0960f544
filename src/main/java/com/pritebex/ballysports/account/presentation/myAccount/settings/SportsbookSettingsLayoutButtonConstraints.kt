package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.constraintlayout.compose.ConstrainScope

internal object SportsbookSettingsLayoutButtonConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    // Anchors the actions column to the parent's end with zero margin, centred vertically.
    constrainScope.end.linkTo(constrainScope.parent.end)
    constrainScope.centerVerticallyTo(constrainScope.parent)
  }
}
