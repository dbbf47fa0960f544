/*
 * Builds the games filter screen as a full-height white column: a top bar, a stake range slider, a
 * scrollable provider checklist and a show-games button. Everything it draws is read from one
 * MainGamesFilter snapshot, and the screen keeps no state of its own. Slider and checkbox changes
 * are forwarded to GamesFilterViewModel. The checklist redraws only when a new uiState comes back
 * from the caller. Closing and confirming are handed to the caller through the two callbacks.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.device.AppComposeColors as AppColors
import dimens.Dimensions
import app.gamefilter.MainGamesFilter
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.GamesFilterViewModel
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.GamesFilterTopAppBarComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.ShowGamesButtonComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components.StakeRangeComponent
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography

@Composable
fun GamesFilterScreen(
    inputs: GamesFilterViewModel,
    onCloseCallback: () -> Unit,
    onShowGamesCallback: () -> Unit,
    uiState: MainGamesFilter

) {
    // systemBarsPadding keeps the top bar and button clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GamesFilterTopAppBarComponent(
            filterGamesText = uiState.filterGamesText,
            closeGameFilterIconContentDescription = uiState.closeFilterGamesIconContentDescription,
            onClose = { onCloseCallback() }
        )
        // The chosen range goes straight to the view model. The slider's bounds come from
        // uiState.minMaxRange.
        StakeRangeComponent(
            modifier = Modifier.padding(top = Dimensions.vxxs),
            minMaxRange = uiState.minMaxRange,
            onStakeRangeSelected = { range -> inputs.onStakeRangeSelected(range) }
        )
        // weight(1f) gives the list all the height left after the top bar, slider and button. So
        // the list scrolls while the button stays pinned at the bottom. Each provider is flattened
        // to a name/checked pair, and the name is the only identifier passed back through
        // onToggle.
        GameProvidersListComponent(
            modifier = Modifier.weight(1f),
            items = uiState.gameProviderList.map { it.providerName to it.isChecked },
            providerName = uiState.gameProviderText,
            onToggle = { name, checked -> inputs.onProviderChecked(name, checked) }
        )
        // The show callback runs first and the screen is closed afterwards, so the caller handles
        // the confirm before the dismiss.
        ShowGamesButtonComponent(
            numberOfGames = uiState.filteredGameListSize,
            showNumberOfGamesText = uiState.showNumberOfGamesText,
            onClick = {
                onShowGamesCallback()
                onCloseCallback()
            }
        )

    }
}

/**
 * Only rows currently on screen are composed, since this is a LazyColumn.
 */
@Composable
fun GameProvidersListComponent(
    modifier: Modifier,
    items: List<Pair<String,Boolean>>,
    providerName: String,
    onToggle: (String, Boolean) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        // No key is given, so rows are tracked by list position. A provider that moves index is
        // treated as a different row.
        items(items) { item ->
            GameProviderCheckbox(
                pair = item,
                onCheckedChange = { checked ->
                    // The row's provider is ticked or unticked.
                    onToggle(item.first, checked)
                }
            )
            // The divider follows every row, including the last one.
            GamesFilterDivider()
        }
    }
}

/* --- Checkbox ред --- */
@Composable
fun GameProviderCheckbox(
    pair: Pair<String,Boolean>,
    onCheckedChange: (Boolean) -> Unit
) {
    // SpaceBetween puts the provider name at the start edge and the checkbox at the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.vxxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Palette values are converted with toULong and passed to Color's ULong constructor, which
        // reads them as Compose's packed colour value.
        Text(
            text = pair.first,
            color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextSecondary.toULong()),
            style = LocalBallyTypography.current.filterGameProviderNameTextStyle
        )
        // The checkbox is controlled: its tick comes only from pair.second, so a tap shows up only
        // once the caller supplies updated state.
        Checkbox(
            checked = pair.second,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = Color(LocalBallyColorsPalette.current.togglePalettes.checkboxTickedBg.toULong()),
                uncheckedColor = Color(LocalBallyColorsPalette.current.togglePalettes.checkboxTickedBg.toULong())
            )
        )
    }
}

@Composable
fun GamesFilterDivider(){
    // Draws a thin ivory separator with vertical padding between provider rows.
    HorizontalDivider(
        Modifier
            .padding(vertical = Dimensions.s1),
        thickness = Dimensions.b1,
        color = AppColors.ivory
    )
}
