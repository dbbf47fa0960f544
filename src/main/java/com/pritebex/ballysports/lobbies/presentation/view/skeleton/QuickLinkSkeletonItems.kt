/*
 * Fills a lazy list with a fixed five items, each rendered by LobbyScreenSkeletonLambda1 as item
 * content.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.lazy.LazyListScope

private object QuickLinkSkeletonItems : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.items(
      count = 5,
      itemContent = LobbyScreenSkeletonLambda1
    )
  }
}
