/*
 * Builds the in-game menu overlay in Jetpack Compose. InGameMenuComponent draws nothing unless the
 * state holder says to show the menu; it then hands off to InGameMenuContentComponent, which picks
 * a landscape or portrait layout from the orientation value. Both layouts place the same two tab
 * buttons (overview and game info) and the same main content, arranged differently: a 20/80
 * side-by-side split in landscape, and a button row above the content in portrait. The selected
 * tab is read from InGameMenuConfiguration.menuType, and clicks only go out through
 * menuTypeClicked, so the selection changes only when the caller supplies an updated
 * configuration. The overview tab shows withdraw and deposit buttons and one carousel per
 * non-empty game section, and game taps in those carousels go to the CarouselModel.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.pritebex.ballysports.R
import com.pritebex.ballysports.casino.presentation.ingamemenu.model.InGameMenuType
import carousel.CarouselModel
import app.device.AppComposeColors as AppColors
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.carouselComponent
import lobbytracking.InGameLobbyTracker as DalvaRia
import dimens.AppDimensions
import app.ingamemenu.InGameMenuConfiguration
import app.ingamemenu.InGameMenuStateHolder
import app.casino.presentation.PresentationGamesItem
import app.casino.webview.GameWebViewCallback

/**
 * Entry point. Of the state holder, only shouldShowInGameMenu and inGameMenuConfiguration are
 * read; every other parameter is forwarded unchanged.
 */
@Composable
fun InGameMenuComponent(
    gameMenuUiState: InGameMenuStateHolder,
    callback: GameWebViewCallback,
    menuTypeClicked: (InGameMenuType) -> Unit,
    orientation: Int,
    dalvaRia: DalvaRia?,
    urlCallback: (String) -> Unit,
    casinoGameManagerInputs: CarouselModel,
) {
    // When this is false nothing is emitted, so remembered state inside the menu, such as the
    // overview scroll position, leaves composition and starts fresh the next time the menu is
    // shown.
    if (gameMenuUiState.shouldShowInGameMenu) {
        InGameMenuContentComponent(
            callback = callback,
            inGameMenuConfiguration = gameMenuUiState.inGameMenuConfiguration,
            menuTypeClicked = menuTypeClicked,
            casinoGameManagerInputs = casinoGameManagerInputs,
            dalvaRia = dalvaRia,
            orientation = orientation,
            urlCallback = urlCallback,
        )
    }
}

@Composable
fun InGameMenuContentComponent(
    callback: GameWebViewCallback,
    inGameMenuConfiguration: InGameMenuConfiguration,
    menuTypeClicked: (InGameMenuType) -> Unit,
    casinoGameManagerInputs: CarouselModel,
    orientation: Int,
    dalvaRia: DalvaRia?,
    urlCallback: (String) -> Unit,
) {
    // Only ORIENTATION_LANDSCAPE selects the landscape layout. Any other Int, including
    // ORIENTATION_PORTRAIT or ORIENTATION_UNDEFINED, falls through to the portrait layout.
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LandscapeInGameMenuContentComponent(
            callback = callback,
            inGameMenuConfiguration = inGameMenuConfiguration,
            menuTypeClicked = menuTypeClicked,
            casinoGameManagerInputs = casinoGameManagerInputs,
            dalvaRia = dalvaRia,
            urlCallback = urlCallback,
        )
    } else {
        PortraitInGameMenuContentComponent(
            callback = callback,
            inGameMenuConfiguration = inGameMenuConfiguration,
            menuTypeClicked = menuTypeClicked,
            casinoGameManagerInputs = casinoGameManagerInputs,
            dalvaRia = dalvaRia,
            urlCallback = urlCallback,
        )
    }
}

@Composable
fun LandscapeInGameMenuContentComponent(
    callback: GameWebViewCallback,
    inGameMenuConfiguration: InGameMenuConfiguration,
    menuTypeClicked: (InGameMenuType) -> Unit,
    casinoGameManagerInputs: CarouselModel,
    dalvaRia: DalvaRia?,
    urlCallback: (String) -> Unit,
) {
    // zIndex(1f) draws this row above siblings with a lower z-index in the same parent. Padding is
    // applied on the top and both sides, but not at the bottom.
    Row(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = AppDimensions.contentSpacing)
                .padding(horizontal = AppDimensions.contentSpacing)
                .zIndex(1f)
                .clickable(enabled = false) {},
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.defaultSpacing),
    ) {
        // The weights 0.2 and 0.8 divide the row width that is left after spacing. For example,
        // 1000 dp of remaining width gives 200 dp to the buttons and 800 dp to the content.
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .weight(
                        0.2f,
                    ),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.defaultSpacing),
        ) {
            // Because InGameMenuButtons has no container of its own, this Column stacks the two
            // tab buttons vertically, each filling the column's width.
            InGameMenuButtons(
                modifier = Modifier.fillMaxWidth(),
                inGameMenuConfiguration = inGameMenuConfiguration,
                callback = menuTypeClicked,
            )
        }
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .weight(
                        0.8f,
                    ),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.contentSpacing),
        ) {
            InGameMenuMainContent(
                inGameMenuConfiguration = inGameMenuConfiguration,
                callback = callback,
                casinoGameManagerInputs = casinoGameManagerInputs,
                dalvaRia = dalvaRia,
                urlCallback = urlCallback,
            )
        }
    }
}

/**
 * Chooses content from menuType. OVERVIEW gets the wallet buttons and game sections; any other
 * type shows a card with the game's title, or nothing at all when gameInfo is null.
 */
@Composable
fun InGameMenuMainContent(
    inGameMenuConfiguration: InGameMenuConfiguration,
    callback: GameWebViewCallback,
    casinoGameManagerInputs: CarouselModel,
    dalvaRia: DalvaRia?,
    urlCallback: (String) -> Unit,
) {
    if (inGameMenuConfiguration.menuType == InGameMenuType.OVERVIEW) {
        // overviewSections is filtered to PresentationGamesItem, so entries of any other type are
        // dropped without notice and the resulting list may be empty.
        InGameOverviewContentComponent(
            withdrawText = inGameMenuConfiguration.withdrawText,
            depositText = inGameMenuConfiguration.depositText,
            callback = callback,
            overviewSections = inGameMenuConfiguration.overviewSections.filterIsInstance<PresentationGamesItem>(),
            casinoGameManagerInputs = casinoGameManagerInputs,
            itemWidth = 0.75f,
            dalvaRia = dalvaRia,
        )
    } else {
        inGameMenuConfiguration.gameInfo?.let { gameInfo ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(AppDimensions.defaultSpacing),
                colors = CardDefaults.cardColors(containerColor = AppColors.charcoal),
            ) {
                Text(text = gameInfo.title)
            }
        }
    }
}

/**
 * Emits two siblings, a wallet card and a scrolling column of section cards. They have no shared
 * container here, so the caller's Column stacks them with its own spacing.
 */
@Composable
fun InGameOverviewContentComponent(
    withdrawText: String,
    depositText: String,
    callback: GameWebViewCallback,
    overviewSections: List<PresentationGamesItem>,
    casinoGameManagerInputs: CarouselModel,
    itemWidth: Float,
    dalvaRia: DalvaRia?,
) {
    // This card and every section card use black with the alpha taken from itemWidth, which is
    // 0.75f when called from InGameMenuMainContent.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppDimensions.defaultSpacing),
        colors = CardDefaults.cardColors(containerColor = Color.Black.copy(alpha = itemWidth)),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimensions.defaultSpacing),
        ) {
            // weight(1f) on both buttons splits the row evenly after spacing. Withdraw uses a
            // light-gray container and deposit a white one, and each click goes through a lambda
            // built from the same GameWebViewCallback.
            WithdrawDepositButtons(
                modifier = Modifier.weight(1f),
                color = AppColors.lightGray,
                text = withdrawText,
                textStyle = TextStyle.Default,
                onClick = OpenWithdrawLambda(callback)
            )
            WithdrawDepositButtons(
                modifier = Modifier.weight(1f),
                color = AppColors.white,
                text = depositText,
                textStyle = TextStyle.Default,
                onClick = OpenDepositLambda(callback)
            )
        }
    }
    // verticalScroll lets the sections grow past the available height. The remembered scroll state
    // survives recomposition while the menu stays shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.sectionSpacing),
    ) {
        overviewSections.forEach {
            // A section with no games is skipped entirely, so neither an empty card nor a lone
            // title appears.
            if(it.games.isNotEmpty()){
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(AppDimensions.defaultSpacing),
                    colors = CardDefaults.cardColors(containerColor = Color.Black.copy(alpha = itemWidth)),
                ) {
                    // The section's title over a one-row carousel of its games.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(vertical = AppDimensions.standardPadding),
                        verticalArrangement = Arrangement.spacedBy(AppDimensions.standardPadding),
                    ) {
                        // A null categoryId becomes an empty string, used both as the visible
                        // heading and as the carousel's sectionTitle.
                        Text(text = it.categoryId.orEmpty(), modifier = Modifier.padding(start = AppDimensions.standardPadding))
                        // Draws a single row of 120.0-sized items without game names. A tap calls
                        // launchGame on the CarouselModel with the game's launchCode and minBet,
                        // and the info action calls onGameInfoClick with the launchCode and true.
                        carouselComponent(
                            rows = 1, itemSize = 120.0, games = it.games, isDarkStyle = false, analyticsSource = null,
                            gameListState = null, inGameLobbyAnalyticsSource = dalvaRia, sectionTitle = it.categoryId.orEmpty(),
                            type = CarouselType.DVD, casinoGameManagerInputs = casinoGameManagerInputs,
                            onGameClick = { game -> casinoGameManagerInputs.launchGame(game.launchCode, game.minBet) },
                            onGameInfoClick = { game -> casinoGameManagerInputs.onGameInfoClick(game.launchCode, true) },
                            spacing = AppDimensions.standardPadding, showGameNames = false,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PortraitInGameMenuContentComponent(
    callback: GameWebViewCallback,
    inGameMenuConfiguration: InGameMenuConfiguration,
    menuTypeClicked: (InGameMenuType) -> Unit,
    casinoGameManagerInputs: CarouselModel,
    dalvaRia: DalvaRia?,
    urlCallback: (String) -> Unit,
) {
    // Modifier order matters here: zIndex and clickable come before padding, so they cover the
    // full-size area, including the horizontal padding.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .zIndex(1f)
                .clickable(enabled = false) {}
                .padding(horizontal = AppDimensions.defaultSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.contentSpacing),
    ) {
        // The tab buttons sit side by side, each with weight(1f), centred both ways, below a top
        // padding of sectionSpacing.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimensions.sectionSpacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimensions.contentSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InGameMenuButtons(
                modifier = Modifier.weight(1f),
                inGameMenuConfiguration = inGameMenuConfiguration,
                callback = menuTypeClicked,
            )
        }
        // In portrait the main content follows directly under the button row, spaced by
        // contentSpacing from the outer Column.
        InGameMenuMainContent(
            inGameMenuConfiguration = inGameMenuConfiguration,
            callback = callback,
            casinoGameManagerInputs = casinoGameManagerInputs,
            dalvaRia = dalvaRia,
            urlCallback = urlCallback,
        )
    }
}

/**
 * Emits two buttons with no container, and the same modifier is applied to both. Whether they
 * stack or sit side by side depends on the caller's scope, and a Row-scope weight passed in gives
 * each button an equal share.
 */
@Composable
fun InGameMenuButtons(
    modifier: Modifier,
    inGameMenuConfiguration: InGameMenuConfiguration,
    callback: (InGameMenuType) -> Unit,
) {
    // Exactly one button is marked selected when menuType is OVERVIEW or GAME_INFO; for any other
    // value, neither is.
    val menuType = inGameMenuConfiguration.menuType

    MenuTypeButton(
        modifier = modifier,
        menuType = InGameMenuType.OVERVIEW,
        selected = menuType == InGameMenuType.OVERVIEW,
        onClick = callback,
        iconRes = R.drawable.menu,
        label = inGameMenuConfiguration.overViewText,
        contentDescription = inGameMenuConfiguration.overViewText,
    )

    MenuTypeButton(
        modifier = modifier,
        menuType = InGameMenuType.GAME_INFO,
        selected = menuType == InGameMenuType.GAME_INFO,
        onClick = callback,
        iconRes = R.drawable.info,
        label = inGameMenuConfiguration.gameInfoText,
        contentDescription = inGameMenuConfiguration.gameInfoText,
    )
}

/**
 * A selected button gets a 0.75-alpha black background, a white label and a 2 dp light-gray
 * border. An unselected one gets 0.5 alpha, a light-gray label and no border. Padding is
 * defaultSpacing on all four sides.
 */
@Composable
private fun MenuTypeButton(
    modifier: Modifier,
    menuType: InGameMenuType,
    selected: Boolean,
    onClick: (InGameMenuType) -> Unit,
    iconRes: Int,
    label: String,
    contentDescription: String,
) {
    val contentColor = if (selected) AppColors.white else AppColors.lightGray
    // onClick always passes back this button's own menuType, so tapping the tab that is already
    // selected still reaches the caller.
    Button(
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Black.copy(alpha = if (selected) 0.75f else 0.5f),
            ),
        onClick = { onClick(menuType) },
        modifier =
            modifier,
        shape = RoundedCornerShape(AppDimensions.defaultSpacing),
        border = if (selected) BorderStroke(2.dp, AppColors.lightGray) else null,
        contentPadding =
            PaddingValues(
                AppDimensions.defaultSpacing,
                AppDimensions.defaultSpacing,
                AppDimensions.defaultSpacing,
                AppDimensions.defaultSpacing,
            ),
        ) {
        // The label text doubles as the icon's content description. Only the Text receives
        // contentColor; the Icon keeps its default tint.
        Icon(painter = painterResource(iconRes), contentDescription = contentDescription)
        Text(
            text = label,
            color = contentColor,
            fontSize = 14.sp,
        )
    }
}

/**
 * A plain filled button shared by withdraw and deposit. The container color and text style come
 * from the caller, and the remaining colors from ButtonDefaults.
 */
@Composable
fun WithdrawDepositButtons(
    modifier:Modifier,
    color: Color,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(AppDimensions.defaultSpacing),
        colors = ButtonDefaults.buttonColors(
            containerColor = color
        ),
        modifier = modifier,
    ) {
        Text(text, style = textStyle)
    }
}
