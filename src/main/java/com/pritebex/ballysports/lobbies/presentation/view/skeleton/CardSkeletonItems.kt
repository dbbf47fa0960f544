/*
 * Fills a lazy list with a fixed two items, each rendered by LobbyScreenSkeletonLambda2 as item
 * content.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.lazy.LazyListScope

private object CardSkeletonItems : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.items(
      count = 2,
      itemContent = LobbyScreenSkeletonLambda2
    )
  }
}
