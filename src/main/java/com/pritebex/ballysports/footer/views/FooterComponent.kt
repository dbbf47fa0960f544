package com.pritebex.ballysports.footer.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.locale3.AppLocale
import app.typography.ColorPalette
import com.pritebex.ballysports.footer.manager.FooterManager
import dimens.Dimens
import footermanager.FooterManagerInterface

/**
 * The footer shown under the lobbies, the event screen, my bets and the casino lobby: navigation
 * links, legal text, responsible-gaming and social icons, the language switcher (when enabled), the
 * last login / session time / server time rows and the brand logo, each only when its configuration
 * holds it. While composed, the manager follows the session (see [LaunchDataObservers]).
 * [navigateAction] gets every tapped link, [updateLocal] the chosen locale.
 */
@Composable
fun FooterComponent(
    footerManager: FooterManagerInterface,
    navigateAction: (String) -> Unit,
    updateLocal: (AppLocale) -> Unit,
) {
    val manager = footerManager as FooterManager
    LaunchDataObservers(footerManager = manager)
    val state = manager.footerState.collectAsState().value
    val defaultIconHeight = Dimens.footerImageHeight.value.toInt()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.footerBackground)
            .padding(Dimens.footerInset),
        verticalArrangement = Arrangement.spacedBy(Dimens.footerSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (section in listOf(state.navigationLinks, state.footerIcons, state.socialMediaIcons)) {
            val icons = section?.data
            if (!icons.isNullOrEmpty()) {
                FooterIconSectionComponent(
                    icons, Arrangement.spacedBy(Dimens.footerLinkSpacing, Alignment.CenterHorizontally),
                    navigateAction, section.iconsHeightDp ?: defaultIconHeight,
                )
            }
        }
        state.legalInfo?.takeIf { it.isNotEmpty() }?.let { FooterLegalInfoComponent(it, navigateAction) }
        val locales = state.availableLocales
        if (state.isLocaleSwitchEnabled && !locales.isNullOrEmpty()) {
            FooterLanguageSwitcherComponent(locales, state.locale, updateLocal)
        }
        FooterTimeSectionComponent(manager.footerData, state)
        state.brandIcon.imageUrl?.takeIf { it.isNotEmpty() }?.let {
            BrandIconComponent(defaultIconHeight, it, state.brandIcon.title)
        }
    }
}
