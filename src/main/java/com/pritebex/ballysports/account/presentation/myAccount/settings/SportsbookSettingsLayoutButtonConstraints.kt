package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.constraintlayout.compose.ConstrainScope

internal object SportsbookSettingsLayoutButtonConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    // Anchors the actions column to the parent's start, end and bottom with zero margin.
    constrainScope.start.linkTo(constrainScope.parent.start)
    constrainScope.end.linkTo(constrainScope.parent.end)
    constrainScope.bottom.linkTo(constrainScope.parent.bottom)
  }
}
