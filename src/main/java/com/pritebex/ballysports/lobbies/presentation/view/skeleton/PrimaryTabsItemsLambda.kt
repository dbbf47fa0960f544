/*
 * Fills a lazy list with a fixed four items, each rendered by LobbyScreenSkeletonLambda3 as item
 * content.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.lazy.LazyListScope

private object PrimaryTabsItemsLambda : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.items(
      count = 4,
      itemContent = LobbyScreenSkeletonLambda3
    )
  }
}
