/*
 * Renders the maintenance screen from an AppMaintenanceUiState: a full-screen loading indicator
 * while loading, or a scrollable page with an optional logo, texts, button and footer image once
 * content arrives. AppMaintenanceScreen chooses the branch, builds the background and passes the
 * same MainContent to Body and Footer. Each of those draws only the fields that are non-null.
 * Theme colors and typography are read once from composition locals and passed down to Body.
 * Button taps are reported upward as a link string through onButtonClick.
 */
package com.pritebex.ballysports.presentation.appmaintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.designsystem.component.images.BaseAsyncImage
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextLoadingButton
import com.pritebex.ballysports.uicomponents.compose.components.FullScreenLoading
import com.velnedex.ballybet.features.utils.utils.provideBackgroundPainter
import palette.ColorsPalette as BallyColorsPalette
import app.palette.Typography
import tokens.AppColors
import app.typography.AppSpacing
import app.maincontent.AppMaintenanceUiState
import app.maincontent.LoadingState2 as Loading
import app.maincontent.MainContent

@Composable
fun AppMaintenanceScreen(
    uiState: AppMaintenanceUiState,
    onButtonClick: (String) -> Unit,
) {
    val colors = LocalBallyColorsPalette.current
    val typography = LocalBallyTypography.current

    // Any state other than MainContent or the Loading alias composes nothing, so the screen stays
    // empty.
    when (uiState) {
        is MainContent -> {
            // When backgroundImage is non-null, provideBackgroundPainter supplies the whole
            // background modifier and the gradient is not used.
            val terrain = uiState.backgroundImage

            // Falls back to a gradient when no background image is configured.
            val backgroundModifier =
                terrain?.let { provideBackgroundPainter(it) }
                    ?: Modifier.background(
                        Brush.verticalGradient(listOf(Color.White) + AppColors.gradientEnd),
                    )

            // The background is chained before verticalScroll, so it covers the viewport and does
            // not move as the content scrolls.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .then(backgroundModifier)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Only Body gets top padding. Footer follows it with horizontal padding alone.
                Body(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = AppSpacing.topSpacing)
                            .padding(horizontal = AppSpacing.horizontalSpacing),
                    content = uiState,
                    onButtonClick = onButtonClick,
                    colors = colors,
                    typography = typography,
                )
                Footer(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppSpacing.horizontalSpacing),
                    content = uiState,
                )
            }
        }

        is Loading -> {
            // Both palette entries go through toULong() so that the Color(ULong) constructor reads
            // them as packed color values.
            FullScreenLoading(
                Color(colors.terrainPalettes.terrainLightBg01.toULong()),
                Color(colors.terrainPalettes.terrainLightTextCreative.toULong()),
            )
        }

        else -> {
        }
    }
}

@Composable
fun Body(
    modifier: Modifier = Modifier,
    content: MainContent,
    onButtonClick: (String) -> Unit,
    colors: BallyColorsPalette,
    typography: Typography,
) {
    // spacedBy reuses horizontalSpacing as the vertical gap between children. Fields that are null
    // emit no child, so they leave no gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.horizontalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo is drawn at the fixed imageSize and is padded on its start edge only.
        content.headerLogoUrl?.let { url ->
            BaseAsyncImage(
                imageUrl = url,
                modifier =
                    Modifier
                        .padding(start = AppSpacing.horizontalSpacing)
                        .size(AppSpacing.imageSize),
            )
        }

        // Title, subtitle and description all share one primary text color. Only the title uses
        // the pageTitle style and gets extra horizontal padding.
        Color(colors.terrainPalettes.terrainLightTextPrimary.toULong()).let { textColor ->
            content.title?.let {
                TextDefault(
                    text = it,
                    style = typography.pageTitle.copy(color = textColor),
                    modifier = Modifier.padding(horizontal = AppSpacing.horizontalSpacing),
                )
            }

            content.subtitle?.let {
                TextDefault(
                    text = it,
                    style = typography.body.copy(color = textColor),
                )
            }

            content.description?.let {
                TextDefault(
                    text = it,
                    style = typography.body.copy(color = textColor),
                )
            }
        }

        // The button appears only when buttonText is set. Because isLoading is fixed at false, it
        // never shows progress. A null buttonLink reaches onButtonClick as an empty string.
        content.buttonText?.let {
            TextLoadingButton(
                text = it,
                isLoading = false,
                onClick = { onButtonClick(content.buttonLink.orEmpty()) },
            )
        }
    }
}

@Composable
fun Footer(
    modifier: Modifier,
    content: MainContent,
) {
    // Nothing is drawn when footerImageUrl is null. Otherwise the caller's full-width,
    // horizontally padded modifier is applied directly to the image.
    content.footerImageUrl?.let { url ->
        BaseAsyncImage(
            imageUrl = url,
            modifier = modifier,
        )
    }
}
