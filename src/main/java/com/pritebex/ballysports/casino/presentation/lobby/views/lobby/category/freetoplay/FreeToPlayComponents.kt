/*
 * Renders the free-to-play lobby section, choosing one of several layouts from the runtime type of
 * the view config held by PresentationDailyFreeGames. FreeToPlayWrapperComponent dispatches to a
 * daily-games carousel, a reset carousel shared by the logged-out, monthly and weekly configs, or
 * a selected-game view built from a top and a bottom component. Game taps and button presses go to
 * launchGame on the CasinoGameManagerInputs with the game's launchCode and minBet. Countdown text
 * comes from lambdas over CasinoTimeInputs, so it is only computed when a child composable calls
 * them.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.dalvaria.AnalyticsSource as AnalyticsColors
import app.casino.presentation.GameListState as DbTypography
import coil.compose.AsyncImage
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.carouselComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.animation.FreeToPlayAnimation
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.bonusgame.BonusGameComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.bonusgame.DayChecklistComponent
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault as StyledText
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.casino.presentation.util.provideBackgroundPainter
import com.pritebex.ballysports.designsystem.component.button.StatefulButtonState
import com.pritebex.ballysports.designsystem.component.button.StatefulSecondaryButton
import dimens.AppDimensions
import carousel.CarouselModel as CasinoGameManagerInputs
import app.casino.presentation.CarouselConfig
import app.casino.presentation.PresentationConfig
import app.casino.presentation.PresentationDailyFreeGames
import app.casino.presentation.PresentationDailyFreeGamesViewConfig
import app.casino.presentation.FreeToPlayLoggedOutViewConfig as PresentationFreeToPlayLoggedOutViewConfig
import app.casino.presentation.PresentationFreeToPlayMonthlyResetViewConfig
import app.casino.presentation.PresentationFreeToPlaySelectedGameViewConfig
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationFreeToPlayStatus
import app.casino.presentation.PresentationFreeToPlayWeeklyResetViewConfig
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationFreeToPlaySelectedGameViewConfig as SelectedGameViewConfig
import app.casino.presentation.PresentationGame as Game
import app.device.AppColors
import dimens.AppDimensions as AppSizes
import app.device.AppTypography
import timing.CasinoTimeInputs

/**
 * Draws a header image, a centred section title and a game carousel over a background taken from
 * the config's backgroundUrl.
 */
@Composable
fun DailyFreeGamesComponent(
  presentationViewConfig: PresentationDailyFreeGamesViewConfig,
  games: List<PresentationGame>,
  progress: Double,
  isLoading: Boolean,
  colors: AnalyticsColors?,
  typography: DbTypography?,
  casinoGameManagerInputs: CasinoGameManagerInputs,
) {
  // The background modifier from provideBackgroundPainter is the column's modifier, and children
  // are spaced by contentPadding and centred horizontally.
  Column(
    presentationViewConfig.backgroundUrl.provideBackgroundPainter(),
    verticalArrangement = Arrangement.spacedBy(AppDimensions.contentPadding),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The context is read once here and reused for the header image request below.
    val context = LocalContext.current
    AsyncImage(
      createImageRequest(context, presentationViewConfig.headerImageUrl),
      presentationViewConfig.dailyFreeGamesLogoContentDescription,
      Modifier.fillMaxWidth(0.85f).padding(top = AppDimensions.itemSpacing),
      contentScale = ContentScale.Crop,
    )
    // The title row is limited to the same 85 percent width as the header image so both line up,
    // with the text centred inside it.
    Row(Modifier.fillMaxWidth(0.85f), horizontalArrangement = Arrangement.Center) {
      StyledText(
        presentationViewConfig.sectionTitle,
        Modifier.padding(horizontal = AppDimensions.itemSpacing),
        style = AppTypography.titleStyle.copy(color = AppColors.titleColor),
      )
    }

    // Tapping a game launches it with its own launchCode and minBet. The arrangement centres short
    // lists: with 0 or 1 games, games.size > 1 is false and Arrangement.Center is used, while 2 or
    // more games start from the left.
    carouselComponent(
      presentationViewConfig.rowSize,
      null,
      progress,
      games,
      isLoading,
      colors,
      typography,
      null,
      presentationViewConfig.title,
      presentationViewConfig.carouselType,
      onGameClick = { casinoGameManagerInputs.launchGame(it.launchCode, it.minBet) },
      casinoGameManagerInputs = casinoGameManagerInputs,
      horizontalArrangement = if (games.size > 1) Arrangement.Start else Arrangement.Center,
    )
  }
}

/**
 * Shared layout for the logged-out, monthly-reset and weekly-reset configs passed in by
 * FreeToPlayWrapperComponent. The countdown lambda defaults to returning an empty string and is
 * only supplied for the weekly config, the only case that shows the bonus game component.
 */
@Composable
fun FreeToPlayResetComponent(
  presentationViewConfig: CarouselConfig,
  games: List<PresentationGame>,
  progress: Double,
  isLoading: Boolean,
  colors: AnalyticsColors?,
  typography: DbTypography?,
  casinoGameManagerInputs: CasinoGameManagerInputs,
  getFormattedTimeUntilNextBonusGame: () -> String = { "" },
) {
  // The outer Box carries the background modifier built from the config's title, and the Column
  // inside adds only top padding.
  Box(presentationViewConfig.title.provideBackgroundPainter()) {
    Column(
      Modifier.padding(top = AppDimensions.contentPadding),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // When showSubtitle is true an animation shows the style's moneyGivenAwayLastMonth and
      // numberOfWinnersSoFar; otherwise an image at 40 percent width is shown in its place, so
      // exactly one of the two appears above the carousel.
      if (presentationViewConfig.showSubtitle) {
        val animationConfig = presentationViewConfig.style
        FreeToPlayAnimation(animationConfig.moneyGivenAwayLastMonth, animationConfig.numberOfWinnersSoFar)
      } else {
        AsyncImage(
          createImageRequest(LocalContext.current, presentationViewConfig.deepLink),
          presentationViewConfig.imageUrl,
          Modifier.fillMaxWidth(0.4f).padding(bottom = AppDimensions.contentPadding),
          contentScale = ContentScale.Crop,
        )
      }
      // Same carousel wiring as DailyFreeGamesComponent: taps launch the game, and 0 or 1 games
      // are centred while longer lists start at the left.
      carouselComponent(
        presentationViewConfig.itemCount,
        null,
        progress,
        games,
        isLoading,
        colors,
        typography,
        null,
        presentationViewConfig.actionLabel,
        presentationViewConfig.carouselType,
        onGameClick = { casinoGameManagerInputs.launchGame(it.launchCode, it.minBet) },
        casinoGameManagerInputs = casinoGameManagerInputs,
        horizontalArrangement = if (games.size > 1) Arrangement.Start else Arrangement.Center,
      )

      // The when smart-casts the config so the weekly-only fields can be read; every other config
      // type adds nothing below the carousel.
      when (presentationViewConfig) {
        is PresentationFreeToPlayWeeklyResetViewConfig -> {
          // Even for a weekly config the bonus game block appears only when
          // shouldShowBonusGameComponent is true, and its countdown comes from the lambda passed
          // into this composable.
          if (presentationViewConfig.shouldShowBonusGameComponent) {
            BonusGameComponent(
              false,
              presentationViewConfig.bonusGameAvailableDate,
              presentationViewConfig.numberOfStars,
              presentationViewConfig.starLogoUrl,
              Modifier.padding(bottom = AppDimensions.itemSpacing),
              presentationViewConfig.freeToPlayLogoContentDescription,
              presentationViewConfig.bonusGameText,
              false,
              getFormattedTimeUntilNextBonusGame,
            )
          }
        }
        else -> {}
      }
    }
  }
}

/**
 * Bottom strip of the selected-game view: a weekly day checklist, followed by the bonus game block
 * when bfgAvailable is true.
 */
@Composable
fun FreeToPlaySelectedGameBottomComponent(
  completed: Boolean,
  bottomBackgroundUrl: String,
  statusPerDayOfWeek: List<PresentationFreeToPlayStatus>,
  bonusGameAvailableDate: String,
  numberOfStars: Int,
  starLogoUrl: String,
  bfgAvailable: Boolean? = true,
  checklistDays: List<String>,
  bonusGameText: String,
  freeToPlayLogoContentDescription: String,
  tickIconContentDescription: String,
  crossIconContentDescription: String,
  getFormattedTimeUntilNextBonusGame: () -> String,
) {
  // Comparing with == true folds null into false, so bfgAvailable of null or false gives
  // contentPadding, Start arrangement and no bonus block, while true gives bonusRowPadding and
  // SpaceEvenly.
  val isBottomBackgroundVisible = bfgAvailable == true
  Row(
    modifier = bottomBackgroundUrl.provideBackgroundPainter().fillMaxWidth()
      .padding(if (isBottomBackgroundVisible) AppDimensions.bonusRowPadding else AppDimensions.contentPadding),
    horizontalArrangement = if (isBottomBackgroundVisible) Arrangement.SpaceEvenly else Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The checklist is always drawn, whatever bfgAvailable is.
    DayChecklistComponent(
      Modifier.padding(AppDimensions.checklistPadding),
      statusPerDayOfWeek = statusPerDayOfWeek,
      checklistDays = checklistDays,
      tickIconContentDescription = tickIconContentDescription,
      crossIconContentDescription = crossIconContentDescription,
    )
    // Uses the same flag that picked the padding and arrangement, so the layout and the bonus
    // block always agree.
    if(isBottomBackgroundVisible) {
      // The countdown is wrapped in a new lambda, so the formatted time is computed each time the
      // bonus component calls it rather than once here.
      BonusGameComponent(
        completed,
        bonusGameAvailableDate,
        numberOfStars,
        starLogoUrl,
        Modifier.padding(AppDimensions.checklistPadding),
        freeToPlayLogoContentDescription,
        bonusGameText,
        false,
        { getFormattedTimeUntilNextBonusGame() },
      )
    }
  }
}

/**
 * Shows the first game of the list as the daily pick, with a top banner and a bottom checklist
 * strip, both fed from the selected-game config.
 */
@Composable
fun FreeToPlaySelectedGameComponent(
  presentationViewConfig: SelectedGameViewConfig,
  games: List<Game>,
  casinoGameManagerInputs: CasinoGameManagerInputs,
  getFormattedTimeUntilSpecifiedTime: (Long) -> String,
) {
  // An empty games list renders nothing at all, which also keeps the games[0] read below from
  // throwing.
  if (games.isNotEmpty()) {
    // Only this first game is launched by the play button; any further games in the list are
    // ignored here.
    val dailyPicksGame = games[0]
    Box {
      Column(modifier = Modifier.fillMaxSize()) {
        // The launch lock is computed as nextAvailable > System.currentTimeMillis() at composition
        // time. For example, nextAvailable one minute in the future gives true, so the button is
        // disabled until a later recomposition sees the time has passed. Because false is passed
        // for inputsHasUpdatedOnceAlready, the lock depends only on nextAvailable, and the
        // countdown lambda formats the time left until nextAvailable.
        FreeToPlaySelectedGameTopComponent(
          nextPicksText = presentationViewConfig.nextPicksText,
          isSelectedGameInProcessOfLaunching = presentationViewConfig.nextAvailable > System.currentTimeMillis(),
          inputsHasUpdatedOnceAlready = false,
          gameBackgroundUrl = presentationViewConfig.gameBackgroundUrl,
          gameHeaderLogoUrl = presentationViewConfig.gameHeaderLogoUrl,
          winAmount = presentationViewConfig.winAmount,
          dailyPicksLogoUrl = presentationViewConfig.dailyPicksLogoUrl,
          dailyPicksLogoContentDescription = presentationViewConfig.dailyPicksLogoContentDescription,
          identicalOutcomesUntilWinText = presentationViewConfig.identicalOutcomesUntilWinText,
          winPrizesText = presentationViewConfig.winPrizesText,
          playNowText = presentationViewConfig.playNowText,
          casinoGameManagerInputs = casinoGameManagerInputs,
          dailyPicksGame = dailyPicksGame,
          getFormattedTimeUntilNextAvailableDfg = {
            getFormattedTimeUntilSpecifiedTime(presentationViewConfig.nextAvailable)
          },
        )
        // The bonus countdown measures time until bonusGameStartTime, not nextAvailable, so the
        // two countdowns can differ.
        FreeToPlaySelectedGameBottomComponent(
          completed = presentationViewConfig.completed,
          bottomBackgroundUrl = presentationViewConfig.bottomBackgroundUrl,
          statusPerDayOfWeek = presentationViewConfig.statusPerDayOfWeek,
          bonusGameAvailableDate = presentationViewConfig.bonusGameAvailableDate,
          numberOfStars = presentationViewConfig.numberOfStars,
          starLogoUrl = presentationViewConfig.starLogoUrl,
          bfgAvailable = presentationViewConfig.bfgAvailable,
          checklistDays = presentationViewConfig.checklistDays,
          bonusGameText = presentationViewConfig.bonusGameText,
          freeToPlayLogoContentDescription = presentationViewConfig.freeToPlayLogoContentDescription,
          tickIconContentDescription = presentationViewConfig.tickIconContentDescription,
          crossIconContentDescription = presentationViewConfig.crossIconContentDescription,
          getFormattedTimeUntilNextBonusGame = {
            getFormattedTimeUntilSpecifiedTime(presentationViewConfig.bonusGameStartTime)
          },
        )
      }
    }
  }
}

/**
 * Banner with the daily-picks logo on the left and, on the right, a game header logo, an optional
 * label and a play button that becomes a countdown while launching is locked.
 */
@Composable
fun FreeToPlaySelectedGameTopComponent(
  nextPicksText: String,
  isSelectedGameInProcessOfLaunching: Boolean,
  inputsHasUpdatedOnceAlready: Boolean,
  gameBackgroundUrl: String,
  gameHeaderLogoUrl: String,
  winAmount: String,
  dailyPicksLogoUrl: String,
  dailyPicksLogoContentDescription: String,
  identicalOutcomesUntilWinText: String,
  winPrizesText: String,
  playNowText: String,
  casinoGameManagerInputs: CasinoGameManagerInputs,
  dailyPicksGame: PresentationGame,
  getFormattedTimeUntilNextAvailableDfg: () -> String,
) {
  // The background is cropped to fill the row, and the row's padding and spacing both use
  // contentPadding.
  Row(
    modifier =
      gameBackgroundUrl.provideBackgroundPainter(contentScale = ContentScale.Crop).padding(AppDimensions.contentPadding),
    horizontalArrangement = Arrangement.spacedBy(AppDimensions.contentPadding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    AsyncImage(
      createImageRequest(LocalContext.current, dailyPicksLogoUrl),
      dailyPicksLogoContentDescription,
      Modifier.fillMaxWidth(0.4f),
      contentScale = ContentScale.Crop,
    )
    // Right-hand column; its items are spaced by itemSpacing.
    Column(verticalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing)) {
      // winPrizesText is used as this image's accessibility description.
      AsyncImage(
        createImageRequest(LocalContext.current, gameHeaderLogoUrl),
        winPrizesText,
        Modifier.fillMaxWidth(0.9f),
        contentScale = ContentScale.Crop,
      )
      // The check is on winAmount, but the text shown is identicalOutcomesUntilWinText in upper
      // case.
      if (winAmount.isNotEmpty()) {
        Text(identicalOutcomesUntilWinText.uppercase(), style = AppTypography.valueStyle, )
      }
      // While locked (launch in process and inputs not yet updated) the label is null, so the
      // button shows the countdown content below instead of the play text.
      val buttonText = when {
          isSelectedGameInProcessOfLaunching && !inputsHasUpdatedOnceAlready -> null
          else -> playNowText.uppercase()
        }
      // The Disabled state uses the same condition as buttonText, so a disabled button never shows
      // the play label; when active, a click launches the first game with its launchCode and
      // minBet.
      StatefulSecondaryButton(
        modifier = Modifier.fillMaxSize().height(AppSizes.buttonHeight),
        state = if (isSelectedGameInProcessOfLaunching && !inputsHasUpdatedOnceAlready ) StatefulButtonState.Disabled else StatefulButtonState.Active,
        text = buttonText,
        textStyle = AppTypography.counterStyle,
        onClick = { casinoGameManagerInputs.launchGame(dailyPicksGame.launchCode, dailyPicksGame.minBet) },
      ) {
        // Builds the countdown text as nextPicksText, a space, then the formatted time, which is
        // computed anew on each recomposition of this content.
        if (isSelectedGameInProcessOfLaunching && !inputsHasUpdatedOnceAlready) {
          Text(text = "$nextPicksText ${getFormattedTimeUntilNextAvailableDfg()}")
        }
      }
    }
  }
}

/**
 * Entry point that picks the layout for the section from the runtime type of
 * dailyFreeGames.presentationViewConfig and forwards the shared loading, style and progress
 * arguments.
 */
@Composable
fun FreeToPlayWrapperComponent(
  dailyFreeGames: PresentationDailyFreeGames,
  isLoading: Boolean,
  colors: AnalyticsColors?,
  typography: DbTypography?,
  progress: Double,
  casinoTimeManagerInputs: CasinoTimeInputs,
  casinoGameManagerInputs: CasinoGameManagerInputs,
) {
  // Kotlin uses the first matching branch. The selected-game branch gets a lambda that forwards
  // any target time to getFormattedTimeUntilSpecifiedTime, the weekly branch binds its
  // bonusGameStartTime for the bonus countdown, and any config type not listed renders nothing.
  when (val presentationViewConfig = dailyFreeGames.presentationViewConfig) {
    is PresentationDailyFreeGamesViewConfig ->
      DailyFreeGamesComponent(
        presentationViewConfig,
        dailyFreeGames.games,
        progress,
        isLoading,
        colors,
        typography,
        casinoGameManagerInputs,
      )
    is PresentationFreeToPlayLoggedOutViewConfig ->
      FreeToPlayResetComponent(
        presentationViewConfig,
        dailyFreeGames.games,
        progress,
        isLoading,
        colors,
        typography,
        casinoGameManagerInputs,
      )
    is PresentationFreeToPlaySelectedGameViewConfig ->
      FreeToPlaySelectedGameComponent(
        presentationViewConfig,
        dailyFreeGames.games,
        casinoGameManagerInputs,
        { specifiedTime ->
          casinoTimeManagerInputs.getFormattedTimeUntilSpecifiedTime(specifiedTime)
        }
      )
    is PresentationFreeToPlayMonthlyResetViewConfig ->
      FreeToPlayResetComponent(
        presentationViewConfig,
        dailyFreeGames.games,
        progress,
        isLoading,
        colors,
        typography,
        casinoGameManagerInputs,
      )
    is PresentationFreeToPlayWeeklyResetViewConfig ->
      FreeToPlayResetComponent(
        presentationViewConfig,
        dailyFreeGames.games,
        progress,
        isLoading,
        colors,
        typography,
        casinoGameManagerInputs,
        getFormattedTimeUntilNextBonusGame = {
          casinoTimeManagerInputs.getFormattedTimeUntilSpecifiedTime(presentationViewConfig.bonusGameStartTime)
        },
      )
    else -> Unit
  }
}
