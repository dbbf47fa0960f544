/*
 * Lazy-list row that draws a placeholder fixture card while fixtures load; the shimmer runs only
 * on the LIVE screen, so HOME and any other type get a still skeleton.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.FixtureCardSkeleton

class SkeletonItem(
    private val screenType: LobbyScreenType,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        FixtureCardSkeleton(shouldShimmer = screenType == LobbyScreenType.LIVE)
    }
}
