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
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextLoadingButton
import com.pritebex.ballysports.uicomponents.compose.components.fullScreenLoading
import com.velnedex.ballybet.features.utils.utils.provideBackgroundPainter
import app.palette.BallyColorsPalette
import palette.Typography
import tokens.AppColors
import app.typography.AppSpacing
import app.maincontent.AppMaintenanceUiState
import uistate.Loading
import app.maincontent.MainContent

@Composable
fun AppMaintenanceScreen(
    uiState: AppMaintenanceUiState,
    onButtonClick: (String) -> Unit,
) {
    // Palette and typography are read once here and passed down to Body rather than read again
    // inside it.
    val colors = LocalBallyColorsPalette.current
    val typography = LocalBallyTypography.current

    // Only MainContent and Loading draw anything; any other state leaves the screen blank.
    when (uiState) {
        is MainContent -> {
            val terrain = uiState.backgroundImage

            // Falls back to a gradient when no background image is configured.
            val backgroundModifier =
                terrain?.provideBackgroundPainter()
                    ?: Modifier.background(
                        Brush.verticalGradient(listOf(Color.White, AppColors.gradientEnd)),
                    )

            // The background is applied before verticalScroll, so it covers the viewport and does
            // not scroll with the content.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .then(backgroundModifier)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceEvenly,
            ) {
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
            // The loading state uses the light terrain background and creative text colours.
            fullScreenLoading(
                colors.terrainPalettes.terrainLightBg01,
                colors.terrainPalettes.terrainLightTextCreative,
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
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.horizontalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each optional field is skipped when null, so missing configuration simply drops that
        // element.
        content.headerLogoUrl?.let { url ->
            BaseAsyncImage(
                url = url,
                modifier =
                    Modifier
                        .padding(start = AppSpacing.horizontalSpacing)
                        .size(AppSpacing.imageSize),
            )
        }

        // Title, subtitle and description share one primary text colour; only the title gets extra
        // horizontal padding.
        colors.terrainPalettes.terrainLightTextPrimary.let { textColor ->
            content.title?.let {
                ComposeTextUtils.textDefault(
                    text = it,
                    style = typography.pageTitle.copy(color = textColor),
                    modifier = Modifier.padding(horizontal = AppSpacing.horizontalSpacing),
                )
            }

            content.subtitle?.let {
                ComposeTextUtils.textDefault(
                    text = it,
                    style = typography.body.copy(color = textColor),
                )
            }

            content.description?.let {
                ComposeTextUtils.textDefault(
                    text = it,
                    style = typography.body.copy(color = textColor),
                )
            }
        }

        content.buttonText?.let {
            // The button never shows its loading state here.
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
    // The footer draws only when a URL exists, and the caller's modifier is applied to the image
    // itself.
    content.footerImageUrl?.let { url ->
        BaseAsyncImage(
            url = url,
            modifier = modifier,
        )
    }
}
