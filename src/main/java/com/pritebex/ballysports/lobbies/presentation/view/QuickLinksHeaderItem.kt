/*
 * Lazy-list row that LobbyLazyContent adds only when uiState is NoFixtures: a full-width box with
 * section padding above and below, centering either a spinner or the empty-fixtures quick links.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import dimens.Dimens
import com.pritebex.ballysports.uicomponents.compose.components.quicklink.QuickLinksItem as QuickLinksView
import app.eventscreen.LobbyScreenData
import app.search.model.Row as QuickLinkStyle

class QuickLinksHeaderItem(
    private val data: LobbyScreenData,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.sectionPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Spinner while the quick links are loading, the links once they are there
            if (data.isLoadingQuickLinks) {
                // Same color and stroke as LoadingItem's spinner, so both loading states look
                // alike.
                CircularProgressIndicator(color = AppColors.progressIndicatorColor, strokeWidth = 2.dp)
            } else {
                // The links use a default Row style, imported here as QuickLinkStyle, with
                // data.emptyFixturesQuickLinksData as their content.
                QuickLinksView(
                    quickLinksType = QuickLinkStyle(),
                    data = data.emptyFixturesQuickLinksData,
                )
            }
        }
    }
}
