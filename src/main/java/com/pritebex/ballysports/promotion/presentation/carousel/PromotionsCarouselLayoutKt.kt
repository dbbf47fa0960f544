/*
 * Shows a horizontally scrolling promotions carousel built with Jetpack Compose.
 * PromotionsCarouselLayout collects the carousel settings and the card list from
 * PromotionsViewModel, asks it to load marquee cards on every resume, and draws something only
 * once there is at least one card. PromotionsCarouselContent layers a background behind a column
 * that holds an optional header and a LazyRow of cards. Whether headerTitle is non-empty sets the
 * box height, whether the header appears, and the row's top padding. Each card is a transparent
 * Card showing its image and, if enabled, overlay text, and it passes taps to the caller's
 * callback.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.promotion5.CarouselUIState as PromotionsCarouselState
import com.pritebex.ballysports.promotion.domain.models.enums.CarouselBackgroundType
import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.promotion.domain.viewmodels.PromotionsViewModel
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable as simpleClickable
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import dimens.Dimens
import designtokens.TextStyles
import app.promotion2.PromotionCard as PromotionItem
import java.util.Locale

/**
 * Used for the row's edge padding and the gaps between cards, and subtracted twice from the card
 * width so each card leaves a gutter on both sides.
 */
private val CarouselSpacing: Dp = Dimens.spacingDefault

@Composable
internal fun CarouselBackground(modifier: Modifier = Modifier, uiState: PromotionsCarouselState) {
    val palette = LocalBallyColorsPalette.current
    // backgroundColorTop colors both the solid background and the top part of the split one; when
    // it is null, the theme's creative primary background is used, read as a packed Compose color
    // value.
    val backgroundColors = uiState.backgroundColorTop

    // A single background, or the background split into two stacked colors
    when (uiState.backgroundType) {
        CarouselBackgroundType.SOLID_COLOR ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(backgroundColors ?: Color(palette.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong()))
            )

        // The weights split the height 3:1, so a 200dp-tall carousel gets a 150dp top band and a
        // 50dp bottom band; the bottom band is white when backgroundColorBottom is null.
        CarouselBackgroundType.SPLIT_COLOR ->
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(3f)
                        .background(backgroundColors ?: Color(palette.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong()))
                )
                val secondBackgroundColors = uiState.backgroundColorBottom
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(secondBackgroundColors ?: Color.White)
                )
            }

        else -> Unit
    }
}

@Composable
internal fun CarouselContent(
    modifier: Modifier = Modifier,
    cards: List<PromotionItem>,
    hasTitle: Boolean = false,
    uiState: PromotionsCarouselState,
    onPromotionClick: (PromotionItem) -> Unit
) {
    // BoxWithConstraints supplies maxWidth, which sizes every card so that exactly one fits the
    // visible width.
    BoxWithConstraints(modifier) {
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = CarouselSpacing,
                top = if (hasTitle) 0.dp else CarouselSpacing,
                end = CarouselSpacing,
                bottom = CarouselSpacing
            ),
            horizontalArrangement = Arrangement.spacedBy(CarouselSpacing)
        ) {
            // With a 360dp width and 16dp spacing, each card is 328dp wide and sits from 16 to
            // 344dp; after a 16dp gap, the next card starts right at the 360dp edge.
            items(cards) { promotion ->
                CarouselItem(
                    modifier = Modifier
                        .width(maxWidth - CarouselSpacing * 2)
                        .fillMaxHeight(),
                    promotion = promotion,
                    uiState = uiState,
                    onPromotionClick = onPromotionClick
                )
            }
        }
    }
}

/**
 * A null title or link text shows as empty; uppercasing with Locale.ROOT keeps the result the same
 * on every device locale, for example with the Turkish dotted i.
 */
@Composable
internal fun CarouselHeader(uiState: PromotionsCarouselState, onHeaderLinkClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.spacingDefault)
            .padding(top = Dimens.spacingDefault),
        verticalAlignment = Alignment.CenterVertically
    ) {
        textDefault(
            text = (uiState.headerTitle ?: "").uppercase(Locale.ROOT),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = TextStyles.headerTitle,
        )
        // The whole link row, chevron included, is the tap target, and the vertical padding on the
        // text makes it taller.
        Row(modifier = Modifier.simpleClickable { onHeaderLinkClick() }) {
            textDefault(
                text = (uiState.headerLinkText ?: "").uppercase(Locale.ROOT),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(vertical = CarouselSpacing),
                style = TextStyles.headerLink
            )
            rotatableChevronIcon(
                modifier = Modifier.align(Alignment.CenterVertically),
                size = 18.dp,
                tint = Color.White,
                orientation = ChevronOrientation.RIGHT
            )
        }
    }
}

/**
 * Stateless and driven only by its arguments; testTagsAsResourceId exposes the testTag values
 * below as resource ids for UI automation, and it needs the experimental opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PromotionsCarouselContent(
    modifier: Modifier = Modifier,
    uiState: PromotionsCarouselState,
    cards: List<PromotionItem>,
    onPromotionClick: (PromotionItem) -> Unit,
    onHeaderLinkClick: () -> Unit
) {
    // An empty title counts as no title; this single flag controls the height, the header and the
    // row's top padding together.
    val hasTitle = !uiState.headerTitle.isNullOrEmpty()
    Box(
        modifier = modifier
            .height(if (hasTitle) Dimens.carouselHeightWithHeader else Dimens.carouselHeight)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so the Box places it behind the column.
        CarouselBackground(Modifier.fillMaxSize(), uiState)
        Column {
            if (hasTitle) {
                CarouselHeader(uiState, onHeaderLinkClick)
            }
            // fillMaxSize inside the Column takes whatever height is left after the header.
            CarouselContent(
                modifier = Modifier.fillMaxSize(),
                cards = cards,
                hasTitle = hasTitle,
                uiState = uiState,
                onPromotionClick = onPromotionClick
            )
        }
    }
}


/**
 * Stateful entry point: gets the view model through Hilt by default and passes plain state down to
 * PromotionsCarouselContent.
 */
@Composable
fun PromotionsCarouselLayout(
    modifier: Modifier = Modifier,
    viewModel: PromotionsViewModel = hiltViewModel(),
    onPromotionClick: (PromotionItem) -> Unit,
    onHeaderLinkClick: () -> Unit
) {
    // Both flows are collected only while the lifecycle is at least STARTED.
    val uiState by viewModel.carousel.collectAsStateWithLifecycle()
    val cards by viewModel.promotionCards.collectAsStateWithLifecycle()

    // With the constant key Unit, this block runs on every ON_RESUME, so the cards reload each
    // time the screen comes back to the foreground; onPauseOrDispose is required by the API and
    // does nothing here.
    LifecycleResumeEffect(Unit) {
        viewModel.loadPromotionCards(ComponentType.MARQUEE)
        onPauseOrDispose { }
    }

    // Nothing is drawn and no height is taken while the list is empty, whether because the first
    // load has not finished or because it returned no cards.
    if (cards.isNotEmpty()) {
        PromotionsCarouselContent(
            modifier = modifier,
            uiState = uiState,
            cards = cards,
            onPromotionClick = onPromotionClick,
            onHeaderLinkClick = onHeaderLinkClick
        )
    }
}

@Composable
internal fun CarouselItem(
    modifier: Modifier = Modifier,
    promotion: PromotionItem,
    uiState: PromotionsCarouselState,
    onPromotionClick: (PromotionItem) -> Unit
) {
    // Card's onClick makes the whole card tappable and reports this card's own promotion.
    Card(
        onClick = { onPromotionClick(promotion) },
        modifier = modifier.testTag("PromotionCarouselLayout_carousel_item"),
        shape = RoundedCornerShape(Dimens.spacingDefault),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation)
    ) {
        Box(Modifier.fillMaxSize()) {
            // The card container is transparent, so the carousel background shows through behind
            // the text.
            // The item image fills the card; the text is drawn over it only when the carousel
            // config sets showOverlayText (as the card body, CarouselItemCardContentLambda, does).
            promotion.imageUrl?.let {
                // No image is drawn when imageUrl is null.
                BaseAsyncImage(modifier = Modifier.fillMaxSize(), imageUrl = it, contentDescription = "Promotion carousel item image")
            }
            if (uiState.showOverlayText) {
                CarouselPromotionText(promotion)
            }
        }
    }
}

@Composable
internal fun CarouselPromotionText(
    promotion: PromotionItem
) {
    val palette = LocalBallyColorsPalette.current
    val termsBackground = palette.overlayPalettes.overlayBg
    // The overlay color from the palette gets its opacity applied as alpha.
    val termsBackgroundColor = Color(termsBackground.color.toULong()).copy(alpha = termsBackground.opacity)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.padding(
                start = Dimens.promotionTextHorizontalPadding,
                top = Dimens.promotionTextTopPadding,
                end = Dimens.promotionTextHorizontalPadding
            )
        ) {
            // The 0.72 and 0.28 weights split the padded row width, so in a 300dp row the text
            // gets 216dp and the right 84dp stays empty.
            Column(modifier = Modifier.weight(0.72f)) {
                val title = promotion.title
                if (!title.isNullOrEmpty()) {
                    textDefault(
                        text = title.uppercase(Locale.ROOT),
                        modifier = Modifier.testTag("PromotionCarouselLayout_carousel_title"),
                        textAlign = TextAlign.Start,
                        maxLines = 3,
                        style = TextStyles.promotionTitle
                    )
                }
                val description = promotion.description
                if (!description.isNullOrEmpty()) {
                    textDefault(
                        text = description.uppercase(Locale.ROOT),
                        modifier = Modifier
                            .padding(top = Dimens.spacingDefault)
                            .testTag("PromotionCarouselLayout_carousel_description"),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = TextStyles.promotionDescription
                    )
                }
            }
            Spacer(Modifier.weight(0.28f))
        }
        // The strip's bottom corners use the same radius as the card's shape, so the strip follows
        // the card outline; it is drawn only when the terms text is non-empty.
        val terms = promotion.overlayTerms
        if (!terms.isNullOrEmpty()) {
            // Setting the line height equal to the font size packs up to three lines of fine print
            // tightly before they are ellipsized.
            val termsStyle = LocalBallyTypography.current.finePrint
            textDefault(
                text = terms,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        termsBackgroundColor,
                        RoundedCornerShape(bottomEnd = Dimens.spacingDefault, bottomStart = Dimens.spacingDefault)
                    )
                    .padding(horizontal = Dimens.spacingDefault, vertical = 3.dp)
                    .testTag("PromotionCarouselLayout_carousel_terms"),
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = termsStyle.copy(lineHeight = termsStyle.fontSize)
            )
        }
    }
}
