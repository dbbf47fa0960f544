/*
 * Renders the promotions screen from PromotionsViewModel state, picking a plain card list or a
 * tabbed pager based on the screen type in the UI state. The entry point collects the UI state,
 * the card list and the loading flag, and asks the view model to reload cards each time the screen
 * resumes. The plain list shows one skeleton card while loading, an empty-state layout with a home
 * button when there are no cards, and otherwise a lazy list of cards followed by the caller's
 * footer. The tabbed view keeps a pager in step with the tab controller's selected tab and builds
 * each page through PromotionTabScreenContent.
 */
package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import com.pritebex.ballysports.promotion.domain.viewmodels.PromotionsViewModel
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.pritebex.ballysports.uicomponents.compose.components.tabs.PrimaryPagerWithTabs as CreativePagerWithTabs
import com.pritebex.ballysports.uicomponents.compose.helpers.getPagerContent
import com.fullstory.compose.fsUnmask
import kotlinx.coroutines.launch
import app.locale3.LocaleInfo
import app.promotion2.PromotionCard as PromotionCardModel
import app.promotion5.BallyBucksScreenInput
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.domain.models.enums.PromotionScreenType
import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType
import app.layout.TabsConfiguration
import tokens.AppColors
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import java.util.Locale

/**
 * Empty-state screen that fills its parent, with the footer pinned to the bottom edge and the body
 * constrained to the space above it. A null lang still renders, but every header, description and
 * button text falls back to an empty string.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun NoPromotionLayout(
    modifier: Modifier = Modifier,
    lang: LocaleInfo?,
    onHomeButtonClick: () -> Unit,
) {
    ConstraintLayout(
        modifier =
            modifier
                .fsUnmask()
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true }
                .testTag(""),
    ) {
        val (body, footer) = createRefs()
        NoPromotionBody(
            modifier =
                Modifier.constrainAs(body) {
                    top.linkTo(parent.top)
                    // The body is linked both to the parent top and to the footer top, so
                    // ConstraintLayout centres it vertically in the space above the button rather
                    // than at the screen's centre.
                    bottom.linkTo(footer.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            state = lang,
        )
        NoPromotionFooter(
            modifier =
                Modifier.constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            state = lang,
            onClick = onHomeButtonClick,
        )
    }
}

/**
 * Builds one page per tab from tabsConfiguration and hands them to the shared pager-with-tabs
 * component with isScrollable set to false. Every page receives the same card list, loading flag,
 * UI state and callbacks, so the tab data is the only input that differs from one page to the
 * next.
 */
@Composable
internal fun PromotionLayout(
    isLoading: Boolean,
    promotionCards: List<PromotionCardModel>,
    tabController: PromotionTabController,
    promotionHomeUIState: PromotionHomeUIState,
    tabsConfiguration: TabsConfiguration,
    pagerState: PagerState,
    footer: @Composable () -> Unit,
    onPromotionClick: (PromotionCardModel) -> Unit,
    onHomeButtonClick: () -> Unit,
    ballyBucksInput: BallyBucksScreenInput,
): Unit {
    // The lambda receives the data for a single tab and renders that page's content. It captures
    // this composition's parameters, so pages are rebuilt whenever the cards or the loading flag
    // change.
    val tabContent =
        getPagerContent(tabsConfiguration) { tabData ->
            PromotionTabScreenContent(
                tab = tabData,
                promotionHomeUIState = promotionHomeUIState,
                isLoading = isLoading,
                promotions = promotionCards,
                footer = footer,
                onHomeButtonClick = onHomeButtonClick,
                onPromotionClick = onPromotionClick,
                ballyBucksInput = ballyBucksInput,
            )
        }

    CreativePagerWithTabs(
        tabConfiguration = tabsConfiguration,
        tabController = tabController,
        pagerState = pagerState,
        itemContent = tabContent,
        isScrollable = false,
    )
}

/**
 * Lazy list of promotion cards followed by the caller's footer. Cards are separated by the screen
 * padding, and only the top of the list is padded; horizontal insets come from each card's own
 * padding.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PromotionListLayout(
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    promotions: List<PromotionCardModel>,
    onPromotionClick: (PromotionCardModel) -> Unit,
) {
    // This one value is used both as the gap between items and as the top content padding.
    val horizontalVerticalPadding: Dp = AppSpacing.screenPadding
    LazyColumn(
        modifier =
            modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(horizontalVerticalPadding),
        contentPadding = PaddingValues(top = horizontalVerticalPadding),
    ) {
        items(promotions) { promotion ->
            PromotionCard(promotion = promotion, onClick = onPromotionClick)
        }
        // The footer is added as the final lazy item, so it scrolls with the cards and only
        // appears after the last one.
        item { footer() }
    }
}

/**
 * Entry composable that connects PromotionsViewModel to the two layouts and turns the login,
 * registration and web callbacks into the BallyBucks input for the tabbed view.
 */
@Composable
public fun PromotionScreen(
    promotionsViewModel: PromotionsViewModel = hiltViewModel(),
    footer: @Composable () -> Unit,
    onPromotionClick: (PromotionCardModel) -> Unit,
    onHomeButtonClick: () -> Unit,
    onLoginClick: () -> Unit,
    onRegistrationClick: () -> Unit,
    navigateToWeb: (String) -> Unit,
): Unit {
    // The UI state and the cards stop collecting while the lifecycle is below STARTED. The loading
    // flag uses collectAsState, so it keeps collecting for as long as it stays in composition.
    val uiState by promotionsViewModel.uiState.collectAsStateWithLifecycle()
    val promotionCards by promotionsViewModel.promotionCards.collectAsStateWithLifecycle()
    val isLoading by promotionsViewModel.loading.collectAsState()

    // Keyed on Unit, so it runs on every ON_RESUME instead of once. Cards reload each time the
    // user comes back to the screen, and nothing is cancelled on pause because onPauseOrDispose is
    // empty.
    LifecycleResumeEffect(Unit) {
        promotionsViewModel.loadPromotionCards(ComponentType.PROMOTIONS)
        onPauseOrDispose { }
    }

    // Only PLAIN_VIEW and TABBED_VIEW produce UI; any other screen type leaves this composable
    // empty.
    when (uiState.screenType) {
        PromotionScreenType.PLAIN_VIEW ->
            PromotionsListScreen(
                state = uiState.promotionScreenLocale,
                isLoading = isLoading,
                promotionCards = promotionCards,
                footer = footer,
                onHomeButtonClick = onHomeButtonClick,
                onPromotionClick = onPromotionClick,
            )
        PromotionScreenType.TABBED_VIEW ->
            PromotionTabScreen(
                isLoading = isLoading,
                promotionCards = promotionCards,
                tabController = promotionsViewModel.tabController,
                promotionHomeUIState = uiState,
                footer = footer,
                onPromotionClick = onPromotionClick,
                onHomeButtonClick = onHomeButtonClick,
                ballyBucksInput =
                    BallyBucksScreenInput(
                        onRedeemConfirmed = promotionsViewModel::redeemLoyaltyPoint,
                        onSetLoyaltyConsent = promotionsViewModel::setLoyaltyConsent,
                        onLoginClick = onLoginClick,
                        onRegistrationClick = onRegistrationClick,
                        navigateToWeb = { path -> path?.let(navigateToWeb) },
                    ),
            )
        else -> {
        }
    }
}

/**
 * Reads the tab list and the selected tab from the controller and owns the PagerState passed down
 * to PromotionLayout.
 */
@Composable
public fun PromotionTabScreen(
    isLoading: Boolean,
    promotionCards: List<PromotionCardModel>,
    tabController: PromotionTabController,
    promotionHomeUIState: PromotionHomeUIState,
    footer: @Composable () -> Unit,
    onPromotionClick: (PromotionCardModel) -> Unit,
    onHomeButtonClick: () -> Unit,
    ballyBucksInput: BallyBucksScreenInput,
): Unit {
    val coroutineScope = rememberCoroutineScope()
    val tabsConfiguration = tabController.tabs.collectAsStateWithLifecycle().value
    val selectedTab = tabController.selectedTab.collectAsStateWithLifecycle().value
    // rememberPagerState only uses initialPage the first time it creates the state. Later changes
    // to the selection reach the pager through the LaunchedEffect below.
    val initialPage = tabController.selectedTabIndex
    val pagerState =
        rememberPagerState(
            initialPage = initialPage,
            pageCount = { tabsConfiguration.tabs.size },
        )
    // Restarts whenever selectedTab changes and reads selectedTabIndex at that moment. For
    // example, if the selection moves to the third tab, the index is 2 and the pager animates from
    // its current page to page 2. On first composition it targets the page the pager already
    // starts on, so nothing moves.
    LaunchedEffect(selectedTab) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(tabController.selectedTabIndex)
        }
    }

    PromotionLayout(
        isLoading = isLoading,
        promotionCards = promotionCards,
        tabController = tabController,
        promotionHomeUIState = promotionHomeUIState,
        tabsConfiguration = tabsConfiguration,
        pagerState = pagerState,
        footer = footer,
        onPromotionClick = onPromotionClick,
        onHomeButtonClick = onHomeButtonClick,
        ballyBucksInput = ballyBucksInput,
    )
}

/**
 * The checks run in order: loading wins over the other cases, so the skeleton shows even when
 * cards are already present. The empty-state layout appears only once loading is false and the
 * list is empty.
 */
@Composable
public fun PromotionsListScreen(
    state: LocaleInfo?,
    isLoading: Boolean,
    promotionCards: List<PromotionCardModel>,
    footer: @Composable () -> Unit,
    onHomeButtonClick: () -> Unit,
    onPromotionClick: (PromotionCardModel) -> Unit,
): Unit {
    when {
        isLoading -> SkeletonPromotionsLayout()
        promotionCards.isEmpty() -> NoPromotionLayout(lang = state, onHomeButtonClick = onHomeButtonClick)
        else ->
            PromotionListLayout(
                footer = footer,
                promotions = promotionCards,
                onPromotionClick = onPromotionClick,
            )
    }
}

@Composable
private fun SkeletonPromotionCard() {
    // A card holding only the inner padding of a real card, used as a placeholder while loading.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppSpacing.smallSpacing),
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(AppSpacing.screenPadding))
    }
}

/**
 * Loading placeholder made of one skeleton card. The padding is given positionally as start, top,
 * end and bottom, so the first three use the screen padding and only the bottom uses
 * listBottomPadding.
 */
@Composable
private fun SkeletonPromotionsLayout(): Unit {
    val horizontalVerticalPadding = AppSpacing.screenPadding
    val bottomPadding = AppSpacing.listBottomPadding
    LazyColumn(
        contentPadding = PaddingValues(horizontalVerticalPadding, horizontalVerticalPadding, horizontalVerticalPadding, bottomPadding),
        verticalArrangement = Arrangement.spacedBy(horizontalVerticalPadding),
    ) {
        item { SkeletonPromotionCard() }
    }
}

/**
 * Empty-state body: a circular badge made of two stacked images, then an uppercased header and a
 * description, all centred horizontally.
 */
@Composable
private fun NoPromotionBody(
    modifier: Modifier,
    state: LocaleInfo?,
): Unit {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier =
                Modifier
                    .size(AppSpacing.emptyStateImageSize)
                    .background(AppColors.emptyStateImageBackground, CircleShape)
                    .testTag("PromotionScreen_no_promotion_body_image"),
            contentAlignment = Alignment.Center,
        ) {
            // Drawn first, so it sits underneath. It is sized to the badge, clipped to a circle by
            // its background shape, and cropped to fill it.
            Image(
                painter = painterResource(id = 2131231449),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(AppSpacing.emptyStateImageSize)
                        .background(AppColors.emptyStateImageCircle, CircleShape),
                contentScale = ContentScale.Crop,
            )
            // Drawn after the first image, so Box places it on top, centred in the badge at its
            // own intrinsic size.
            Image(
                painter = painterResource(id = 2131231306),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }
        // Locale.ROOT keeps the uppercasing independent of the device locale, which avoids
        // locale-specific letter mappings such as the Turkish dotted i. A null state or header
        // gives an empty text.
        ComposeTextUtils.textDefault(
            text = (state?.header ?: "").uppercase(Locale.ROOT),
            modifier =
                Modifier
                    .padding(top = AppSpacing.headerTopSpacing)
                    .testTag(
                        "PromotionScreen_no_promotion_body_header",
                    ),
            style = ComposeTextStyles.placeholderHint,
        )
        ComposeTextUtils.textDefault(
            text = state?.description ?: "",
            modifier =
                Modifier
                    .padding(top = AppSpacing.smallSpacing)
                    .testTag("PromotionScreen_no_promotion_body_description"),
            style = ComposeTextStyles.sliderLabel,
        )
    }
}

/**
 * Centred home button for the empty state; a null state leaves the button label empty while the
 * click still calls onClick.
 */
@Composable
private fun NoPromotionFooter(
    modifier: Modifier,
    state: LocaleInfo?,
    onClick: () -> Unit,
): Unit {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        PritebexColouredButton(
            modifier = Modifier.testTag("PromotionScreen_no_promotion_footer_home_button"),
            text = state?.homeButtonText ?: "",
            onClick = onClick,
        )
    }
}

/**
 * Clickable card showing a promotion's title. The card is inset by the screen padding on both
 * sides, and its border colour comes from the terrain palette value, converted to a ULong and used
 * as a packed Compose Color.
 */
@Composable
private fun PromotionCard(
    modifier: Modifier = Modifier,
    promotion: PromotionCardModel,
    onClick: (PromotionCardModel) -> Unit,
) {
    val cardColorsTokens = LocalBallyColorsPalette.current
    val terrainPalettes = cardColorsTokens.terrainPalettes
    val padding = AppSpacing.screenPadding
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(start = padding, end = padding)
                .testTag("PromotionScreen_promotion_card_layout"),
        shape = RoundedCornerShape(AppSpacing.smallSpacing),
        border = BorderStroke(AppSpacing.borderWidth, androidx.compose.ui.graphics.Color(terrainPalettes.terrainLightBorder.toULong())),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onClick(promotion) }
                    .padding(padding),
            verticalArrangement = Arrangement.spacedBy(padding),
        ) {
            val title = promotion.title
            // Null and blank titles, such as one made only of spaces, are skipped, which leaves a
            // card holding nothing but its padding.
            if (!title.isNullOrBlank()) {
                ComposeTextUtils.textDefault(
                    text = title,
                    modifier =
                        Modifier.testTag(
                            "PromotionScreen_promotion_card_title",
                        ),
                    style = ComposeTextStyles.placeholderHint,
                )
            }
        }
    }
}
