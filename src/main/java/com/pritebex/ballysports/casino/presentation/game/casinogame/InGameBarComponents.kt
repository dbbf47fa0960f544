/*
 * Builds the in-game screen for a casino game. It shows a bar of controls plus a game web view,
 * side by side in landscape and stacked in portrait. CasinoGameScreen picks the layout from the
 * orientation value, and InGameBar makes the same check to choose the vertical or horizontal bar.
 * Both bars fill their slots from one InGameBarConfiguration: its isEnabled flag gates the menu
 * and balance controls, and its nullable rewards, logo URL and secondary balance decide which
 * parts appear. Clicks leave through the passed lambdas and the GameWebViewCallback, and menu taps
 * also go to the optional analytics tracker.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import lobbytracking.InGameLobbyTracker as Analytics
import android.content.res.Configuration
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.device.AppComposeColors as AppColors
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.Dimens
import ingame.InGameBarConfiguration
import app.casino.webview.NavigationHandler
import webview.CacheWebViewCallback
import app.casino.webview.GameJsBridge
import app.casino.webview.GameWebViewCallback
import app.event.GameEvent
import com.pritebex.ballysports.casino.presentation.game.webview.component.CreateWebViewWithUrl as GameWebView

/**
 * Shows the rewards icon above a one-line label whose size adapts to the space the modifier
 * allows. The caller decides that space: 33dp high in the portrait bar, and 80% of the 60dp-wide
 * landscape bar.
 */
@Composable
fun RewardsButton(
    modifier: Modifier,
    rewards: String,
    rewardsIconContentDescription: String
) {
    // Remembered per label, so each new label starts again from 11sp and shrinks from there.
    var fontSize by remember(rewards) { mutableStateOf(11.sp) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231486),
            contentDescription = rewardsIconContentDescription
        )
        // Each layout that overflows sets fontSize to 90% of itself, which changes state and lays
        // the text out again: 11sp, then 9.9sp, then 8.91sp and so on until a pass fits. The
        // ellipsis only shows while a pass still overflows.
        Text(
            text = rewards,
            color = AppColors.white,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { result ->
                // Shrinks the text until it fits
                if (result.hasVisualOverflow) fontSize *= 0.9f
            },
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * Rounded white tile that opens the in-game menu. isVisible only turns clicking on or off; the
 * tile is drawn either way.
 */
@Composable
fun ShowInGameMenu(
    modifier: Modifier,
    navigationIconContentDescription: String,
    showInGameMenuClick: () -> Unit,
    isInGame: Boolean,
    isVisible: Boolean,
    analytics: Analytics?,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.smallSpacing))
            .background(AppColors.white)
            .clickable(enabled = isVisible) {
                // Tracking runs before the menu callback, and a null tracker skips it without
                // blocking the click.
                analytics?.trackInGameMenuClick(isInGame)
                showInGameMenuClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // isInGame chooses between two drawable icons, shown at 12dp or 24dp inside the tile the
        // caller sizes, which is 33dp in both bars.
        if (isInGame) {
            Icon(
                painter = painterResource(2131231371),
                contentDescription = navigationIconContentDescription,
                modifier = Modifier.size(12.dp)
            )
        } else {
            Icon(
                painter = painterResource(2131231401),
                contentDescription = navigationIconContentDescription,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Loads the logo from url with Coil's AsyncImage. The request is built from the current Context,
 * which is why it is read from LocalContext here.
 */
@Composable
fun ComplianceLogo(
    modifier: Modifier,
    complianceLogoContentDescription: String,
    url: String,
    contentScale: ContentScale
) {
    val context = LocalContext.current
    AsyncImage(
        model = createImageRequest(context, url),
        contentDescription = complianceLogoContentDescription,
        contentScale = contentScale,
        modifier = modifier,
    )
}

/**
 * White close icon that runs callback on tap. Unlike the menu tile and the balance button it has
 * no enabled flag, so it stays clickable whatever isEnabled says.
 */
@Composable
fun CloseButton(
    modifier: Modifier,
    closeGameText: String,
    callback: () -> Unit
) {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = closeGameText,
        modifier = modifier.clickable { callback() },
        tint = Color.White
    )
}

/**
 * Horizontal bar, 56dp high. SpaceBetween pushes the menu and logo to the start, and rewards,
 * balance and close to the end.
 */
@Composable
fun PortraitInGameBarComponent(
    modifier: Modifier,
    callback: GameWebViewCallback,
    inGameBarConfiguration: InGameBarConfiguration,
    showInGameMenuClick: () -> Unit,
    onCloseClickedCallback: () -> Unit,
    isInGame: Boolean,
    analytics: Analytics?,
) {
    Row(
        modifier = modifier
            .height(56.dp)
            .background(LocalBallyColorsPalette.current.inGameBar.background)
            .padding(horizontal = Dimens.mediumSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShowInGameMenu(
                modifier = Modifier.size(33.dp),
                navigationIconContentDescription = inGameBarConfiguration.navigationIconContentDescription,
                showInGameMenuClick = showInGameMenuClick,
                isInGame = isInGame,
                isVisible = inGameBarConfiguration.isEnabled,
                analytics = analytics
            )
            // The logo is left out when no URL is set. Its 0.8 height fraction applies to the
            // inner row, which fills the 56dp bar because the padding is horizontal only, giving
            // about 44.8dp.
            inGameBarConfiguration.complianceLogoUrl?.let {
                ComplianceLogo(
                    modifier = Modifier.fillMaxHeight(0.8f),
                    complianceLogoContentDescription = inGameBarConfiguration.complianceLogoContentDescription,
                    url = it,
                    contentScale = ContentScale.Fit
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rewards are shown only when the configuration carries a label; a null value leaves
            // the balance button first in this group.
            inGameBarConfiguration.rewards?.let {
                RewardsButton(
                    modifier = Modifier.height(33.dp),
                    rewards = it,
                    rewardsIconContentDescription = inGameBarConfiguration.rewardsIconContentDescription
                )
            }

            // With a Modifier as the first argument, this call resolves to the internal
            // BalanceButton that shows the balance as button text. The landscape bar reaches the
            // private overload by passing the callback first.
            BalanceButton(
                Modifier.height(33.dp),
                callback,
                inGameBarConfiguration
            )
            // 0.6 of the 56dp row gives the close icon about 33.6dp, close to the 33dp of the
            // other controls.
            CloseButton(
                modifier = Modifier.fillMaxHeight(0.6f),
                closeGameText = inGameBarConfiguration.closeGameText,
                callback = onCloseClickedCallback
            )
        }
    }
}

/**
 * Portrait balance control: one button whose label is the balance, with the optional secondary
 * balance below it, calling onBalanceClicked on tap.
 */
@Composable
internal fun BalanceButton(
    modifier: Modifier,
    callback: GameWebViewCallback,
    inGameBarConfiguration: InGameBarConfiguration
) {
    val colors = LocalBallyColorsPalette.current
    val typography = LocalBallyTypography.current
    val buttonColor = colors.inGameBar.balanceButton
    // All four ButtonColors slots get the same color, so turning isEnabled off stops clicks
    // without changing how the button looks.
    Button(
        onClick = { callback.onBalanceClicked() },
        modifier = modifier,
        enabled = inGameBarConfiguration.isEnabled,
        shape = RoundedCornerShape(Dimens.smallSpacing),
        colors = ButtonColors(buttonColor, buttonColor, buttonColor, buttonColor),
        contentPadding = PaddingValues(horizontal = Dimens.smallSpacing)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The balance line is always shown; a null secondaryBalance just leaves the column
            // with one line.
            Text(
                text = inGameBarConfiguration.balance,
                style = typography.inGameBarBalance
            )
            inGameBarConfiguration.secondaryBalance?.let {
                Text(
                    text = it,
                    style = typography.inGameBarSecondaryBalance
                )
            }
        }
    }
}

/**
 * Vertical bar 60dp wide with the same controls as the portrait bar except the close button, so it
 * takes no close callback.
 */
@Composable
fun LandscapeInGameBarComponent(
    modifier: Modifier,
    callback: GameWebViewCallback,
    inGameBarConfiguration: InGameBarConfiguration,
    showInGameMenuClick: () -> Unit,
    isInGame: Boolean,
    analytics: Analytics?,
) {
    Column(
        modifier = modifier
            .width(60.dp)
            .background(LocalBallyColorsPalette.current.inGameBar.background)
            .padding(vertical = Dimens.mediumSpacing),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShowInGameMenu(
                modifier = Modifier.size(33.dp),
                navigationIconContentDescription = inGameBarConfiguration.navigationIconContentDescription,
                showInGameMenuClick = showInGameMenuClick,
                isInGame = isInGame,
                isVisible = inGameBarConfiguration.isEnabled,
                analytics = analytics
            )
            // 0.8 of the 60dp width gives the logo 48dp, because the padding is vertical only.
            // ContentScale.Fit keeps the logo's aspect ratio inside that space.
            inGameBarConfiguration.complianceLogoUrl?.let {
                ComplianceLogo(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    complianceLogoContentDescription = inGameBarConfiguration.complianceLogoContentDescription,
                    url = it,
                    contentScale = ContentScale.Fit
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            inGameBarConfiguration.rewards?.let {
                RewardsButton(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    rewards = it,
                    rewardsIconContentDescription = inGameBarConfiguration.rewardsIconContentDescription
                )
            }

            // Passing the callback before the Modifier selects the private overload, which stacks
            // an add icon over the balance texts.
            BalanceButton(
                callback,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.extraSmallSpacing),
                inGameBarConfiguration
            )
        }
    }
}

/**
 * Landscape balance control: a 33dp button with an add icon, then the balance on one line and the
 * optional secondary balance on up to two lines. Both texts shrink by the same 90% rule as the
 * rewards label: 10sp becomes 9sp, then 8.1sp for the secondary text.
 */
@Composable
private fun BalanceButton(
    callback: GameWebViewCallback,
    modifier: Modifier,
    inGameBarConfiguration: InGameBarConfiguration
) {
    // The two sizes are remembered separately, so each text shrinks on its own. As with the
    // rewards label, each new text starts again from its full size.
    var balanceFontSize by remember(inGameBarConfiguration.balance) { mutableStateOf(11.sp) }
    var secondaryBalanceFontSize by remember(inGameBarConfiguration.secondaryBalance) { mutableStateOf(10.sp) }
    val colors = LocalBallyColorsPalette.current
    val typography = LocalBallyTypography.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val buttonColor = colors.inGameBar.balanceButton
        // Here the button holds only the icon, so the texts below lie outside the click target;
        // they are plain Text with no click handler.
        Button(
            onClick = { callback.onBalanceClicked() },
            modifier = Modifier.size(33.dp),
            enabled = inGameBarConfiguration.isEnabled,
            shape = RoundedCornerShape(Dimens.smallSpacing),
            colors = ButtonColors(buttonColor, buttonColor, buttonColor, buttonColor),
            contentPadding = PaddingValues(Dimens.extraSmallSpacing)
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = inGameBarConfiguration.balanceButtonContentDescription
            )
        }
        Text(
            text = inGameBarConfiguration.balance,
            color = AppColors.white,
            fontSize = balanceFontSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { result ->
                // Shrinks the text until it fits
                if (result.hasVisualOverflow) balanceFontSize *= 0.9f
            },
            style = typography.inGameBarBalance
        )
        // The secondary text is left out when null. Because its size state is keyed on this value,
        // it resets to 10sp whenever the value changes, including to or from null.
        inGameBarConfiguration.secondaryBalance?.let {
            Text(
                text = it,
                color = AppColors.secondary,
                fontSize = secondaryBalanceFontSize,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = { result ->
                    // Shrinks the text until it fits
                    if (result.hasVisualOverflow) secondaryBalanceFontSize *= 0.9f
                },
                style = typography.inGameBarSecondaryBalance
            )
        }
    }
}

/**
 * Top-level screen: the bar and the game web view share the space, and the menu component is drawn
 * on top of both.
 */
@Composable
fun CasinoGameScreen(
    view: WebView?,
    url: String,
    androidUserAgent: String,
    gameEvent: State<GameEvent>,
    eventHandler: GameJsBridge,
    webViewNavigationHandler: NavigationHandler,
    callback: GameWebViewCallback,
    cacheWebViewCallback: CacheWebViewCallback,
    inGameBarConfiguration: InGameBarConfiguration,
    showInGameMenuClickCallback: () -> Unit,
    isLandscape: Boolean,
    orientation: Int,
    onCloseClickedCallback: () -> Unit,
    analytics: Analytics?,
    inGameMenuComponent: @Composable () -> Unit,
) {
    // Everything renders inside BallyTheme, and the bars read their palette and typography under
    // it.
    BallyTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // Only ORIENTATION_LANDSCAPE gives the side-by-side layout; portrait, square or
            // undefined values all fall to the stacked one. isLandscape takes no part in this
            // choice.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Row(modifier = Modifier.fillMaxSize()) {
                    InGameBar(
                        modifier = Modifier.fillMaxHeight(),
                        callback = callback,
                        inGameBarConfiguration = inGameBarConfiguration,
                        showInGameMenuClick = showInGameMenuClickCallback,
                        isLandscape = isLandscape,
                        onCloseClickedCallback = onCloseClickedCallback,
                        orientation = orientation,
                        analytics = analytics,
                    )
                    // Arguments are positional and must follow the web view composable's parameter
                    // order. weight(1f) gives the web view all the width the fixed 60dp bar
                    // leaves.
                    GameWebView(
                        view,
                        url,
                        androidUserAgent,
                        gameEvent,
                        eventHandler,
                        webViewNavigationHandler,
                        callback,
                        cacheWebViewCallback,
                        Modifier.weight(1f)
                    )
                }
            } else {
                Column(modifier = Modifier.fillMaxSize()) {
                    InGameBar(
                        modifier = Modifier.fillMaxWidth(),
                        callback = callback,
                        inGameBarConfiguration = inGameBarConfiguration,
                        showInGameMenuClick = showInGameMenuClickCallback,
                        isLandscape = isLandscape,
                        onCloseClickedCallback = onCloseClickedCallback,
                        orientation = orientation,
                        analytics = analytics,
                    )
                    // Here weight(1f) takes the height left under the 56dp bar.
                    GameWebView(
                        view,
                        url,
                        androidUserAgent,
                        gameEvent,
                        eventHandler,
                        webViewNavigationHandler,
                        callback,
                        cacheWebViewCallback,
                        Modifier.weight(1f)
                    )
                }
            }
            // As the last child of the Box, the menu component draws over both the bar and the web
            // view.
            inGameMenuComponent()
        }
    }
}

/**
 * Picks the bar for the orientation, checked the same way as in CasinoGameScreen so the bar
 * matches the layout around it. isLandscape is passed on as isInGame, which chooses the menu icon
 * and is reported with menu clicks. The close callback reaches only the portrait bar.
 */
@Composable
fun InGameBar(
    modifier: Modifier,
    callback: GameWebViewCallback,
    inGameBarConfiguration: InGameBarConfiguration,
    showInGameMenuClick: () -> Unit,
    isLandscape: Boolean,
    onCloseClickedCallback: () -> Unit,
    orientation: Int,
    analytics: Analytics?,
) {
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LandscapeInGameBarComponent(
            modifier = modifier,
            callback = callback,
            inGameBarConfiguration = inGameBarConfiguration,
            showInGameMenuClick = showInGameMenuClick,
            isInGame = isLandscape,
            analytics = analytics,
        )
    } else {
        PortraitInGameBarComponent(
            modifier = modifier,
            callback = callback,
            inGameBarConfiguration = inGameBarConfiguration,
            showInGameMenuClick = showInGameMenuClick,
            onCloseClickedCallback = onCloseClickedCallback,
            isInGame = isLandscape,
            analytics = analytics
        )
    }
}
