/*
 * Renders the recommended games popup from a state flow. The outer composable collects the state,
 * draws nothing until shouldShowPopUp is set, sizes the popup by screen orientation and places it
 * over a dimmed full-screen column. The inner composable works out each game card's width from the
 * device configuration and column count. It then passes the data, that width and the callbacks to
 * the overload that takes a card width, inside a rounded surface.
 */
package com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import carousel.CarouselModel as CasinoGameManagerInputs
import kotlinx.coroutines.flow.StateFlow
import app.casino.recommended.RecommendedGamesPopupStateHolder
import spacing.Spacing
import app.device.AppComposeColors as AppColors
import com.pritebex.ballysports.casino.presentation.util.deviceSpecificConfigs
import dimens.Dimens

@Composable
internal fun RecommendedGamesPopup(
    data: StateFlow<RecommendedGamesPopupStateHolder>,
    dismissPopup: () -> Unit,
    onHomeClicked: () -> Unit,
    casinoGameManagerInputs: CasinoGameManagerInputs
) {
    // Collecting here recomposes this composable on each new state, so toggling shouldShowPopUp in
    // the holder shows or hides the popup; when it is false nothing is drawn.
    val recommendedGamesData = data.collectAsState().value
    if (recommendedGamesData.shouldShowPopUp) {
        val configuration = LocalConfiguration.current
        val isLandscapeMode = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // In landscape the popup is sized from the screen height: a 400dp tall screen gives a box
        // 400dp high and 360dp wide, that is 0.9 of the height. In portrait it spans the width
        // minus horizontal padding and grows to fit its content.
        val modifier = if (isLandscapeMode) {
            val boxHeight = configuration.screenHeightDp
            val boxWidth = boxHeight * 0.9f
            Modifier
                .width(boxWidth.dp)
                .height(boxHeight.dp)
        } else {
            Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = Dimens.popupHorizontalPadding)
        }
        // The column fills the screen with a 40% black scrim and places the popup at the top,
        // centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(enabled = false) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The state and callbacks pass through unchanged; only the modifier differs by
            // orientation.
            RecommendedGamesPopupContent(
                modifier = modifier,
                recommendedGamesData = recommendedGamesData,
                dismissPopup = dismissPopup,
                onHomeClicked = onHomeClicked,
                casinoGameManagerInputs = casinoGameManagerInputs
            )
        }
    }
}

@Composable
internal fun RecommendedGamesPopupContent(
    modifier: Modifier,
    recommendedGamesData: RecommendedGamesPopupStateHolder,
    dismissPopup: () -> Unit,
    onHomeClicked: () -> Unit,
    casinoGameManagerInputs: CasinoGameManagerInputs
) {
    // The column count from the state goes through deviceSpecificConfigs, and the numberOfColumns
    // and screenWidth of that result are used below instead of the state's value.
    val deviceConfigs =
        deviceSpecificConfigs(
            recommendedGamesData.recommendedGamesConfig.numberOfColumns
        )
    val columnSpacer = Spacing.standard.value
    val totalSpacerWidth = (deviceConfigs.numberOfColumns - 1) * columnSpacer
    val gamePadding = Dimens.gamePadding.value * 2

    // Card width is the screen width minus padding on both sides and the gaps between columns,
    // split evenly. For example, a 400 wide screen with 3 columns, spacing 8 and padding 16 gives
    // (400 - (32 + 16)) / 3 ≈ 117.3. The width comes from the device configuration, not from the
    // popup modifier chosen above.
    val gameCardWidth =
        (deviceConfigs.screenWidth - (gamePadding + totalSpacerWidth)) / deviceConfigs.numberOfColumns
    // The corner radius reuses the column spacing value.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(columnSpacer.dp),
        color = AppColors.popupBackground
    ) {
        // Calls the overload that takes a card width; dismissPopup is passed as the return-to-game
        // action.
        RecommendedGamesPopupContent(
            recommendedGamesData = recommendedGamesData,
            cardWidth = gameCardWidth,
            casinoGameManagerInputs = casinoGameManagerInputs,
            homeClicked = onHomeClicked,
            onReturnToGameClicked = dismissPopup,
        )
    }
}
