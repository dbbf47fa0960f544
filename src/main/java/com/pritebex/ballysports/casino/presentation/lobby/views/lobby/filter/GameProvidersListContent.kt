/*
 * Builds the rows of a lazy list for one filter section: a single header item with the section
 * title and a divider, then one checkbox row per entry in items. Each row reports a toggle through
 * onToggle, keyed by the entry's first element, so the caller receives a string and the new
 * checked flag without handling the rows itself.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.Dimensions

private class GameProvidersListContent(
    private val items: List<Pair<String, Boolean>>,
    private val providerName: String,
    private val onToggle: (String, Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.itemSpacing),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = Dimensions.itemSpacing)
            ) {
                // The palette value is converted to ULong because this Color constructor takes the
                // packed colour as an unsigned long.
                Text(
                    text = providerName,
                    color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong()),
                    style = LocalBallyTypography.current.filterNameTextStyle,
                    modifier = Modifier.padding(start = Dimensions.textPadding)
                )

                GamesFilterDivider()
            }
        }

        // With an empty items list only the header item is emitted.
        items(items) { item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GameProviderCheckbox(
                    pair = item,
                    onCheckedChange = { isChecked -> onToggle(item.first, isChecked) }
                )

                GamesFilterDivider()
            }
        }
    }
}
