/*
 * Builds the account screen in Jetpack Compose. AccountScreen collects the view model's account
 * state and hands it on, and MyAccountLayout lays out a fixed title bar above a scrolling column
 * with the header, session clock, optional sports-mode switcher, menu sections, logout button and
 * a version label. ContentLayout walks the state's menu sections and draws each one through
 * AccountBaseSection, or replaces a section holding a "sportsbookBeta" entry with the switcher.
 * The state's concrete type decides what appears: logged-in state adds the biometric switch value,
 * the session clock and the logout button, while guest state gets plain sections. OptionItem
 * reports its subtitle string through onClick, and the click reaches the caller's
 * onOptionSelection.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountMenuOption
import app.account.AccountScreenInput
import app.account.AccountUiState
import app.account.LoggedOut as GuestAccountState
import app.account.LoggedIn as LoggedInAccountState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel
import com.pritebex.ballysports.account.presentation.myAccount.header.AccountHeaderStateLayout
import app.typography.ColorPalette
import theme.AppColors
import theme.AppTypography
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.PritebexSwitchStateless as PritebexSwitch
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton as PritebexButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.TitleBar
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable as clickableNoRipple
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable as clickableOption
import com.fullstory.compose.fsUnmask
import app.ui.base.formatDurationText as formatSessionTime
import dimens.Dimens

/**
 * Draws an uppercased header and then a bordered, rounded card holding the section's options.
 * enabled and onToggle pass through unchanged. Guest sections keep the defaults (null and a
 * no-op), while logged-in sections pass the biometric switch state and the receipt-validation
 * callback.
 */
@Composable
fun AccountBaseSection(
  title: String,
  items: List<AccountMenuOption>,
  onItemClick: (String) -> Unit,
  enabled: Boolean? = null,
  onToggle: (Boolean) -> Unit = {},
) {
  ItemHeader(title)
  Surface(
    shape = RoundedCornerShape(Dimens.small),
    border = BorderStroke(1.dp, AppColors.border),
  ) {
    // One OptionItem per menu option (its path is the selection value), with dividers between.
    AccountBaseSectionContent(items, enabled, onToggle, onItemClick)()
  }
}

/**
 * Kotlin's uppercase() ignores the device locale, so "settings" renders as "SETTINGS" in every
 * language. The top padding is larger than the bottom, which separates the header from the card
 * above it.
 */
@Composable
fun ItemHeader(
  title: String,
) {
  val style = AppTypography.labelBold
  PritebexText(
    title.uppercase(),
    Modifier.padding(top = Dimens.large, bottom = Dimens.medium),
    ColorPalette.defaultText,
    style = style,
  )
}

@Composable
fun AccountScreen(
  input: AccountScreenInput,
  viewModel: AccountViewModel = hiltViewModel(),
) {
  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and picks up
  // the latest value again when the screen returns to the foreground.
  val uiState = viewModel.accountScreenState.collectAsStateWithLifecycle()
  // The title bar's text: no title is given anywhere (the header below names the user).
  val headerTitle = remember { mutableStateOf("") }
  // The State holder is passed on rather than its current value, so the state is read where it is
  // used.
  AccountScreenContent(input, uiState, headerTitle, viewModel)()
}

@Composable
fun AccountSessionClock(
  uiState: AccountUiState,
) {
  // Any state other than logged-in draws nothing here.
  if (uiState is LoggedInAccountState) {
    // The flag must be exactly true. A null flag hides the clock.
    if (uiState.showSessionDetails == true) {
      Column(
        modifier = Modifier.padding(top = Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
      ) {
        val textColor = ColorPalette.defaultText
        Row {
          // Null labels and dates fall back to empty text, so each row keeps its layout even when
          // the state leaves a field unset.
          PritebexText(
            uiState.sessionTimeLabel ?: "",
            Modifier.padding(end = Dimens.small),
            textColor,
            style = AppTypography.labelBold,
          )
          val resources = LocalContext.current.resources
          // The elapsed seconds are formatted into display text using the resources of the current
          // context.
          PritebexText(
            formatSessionTime(uiState.sessionTimeSeconds, resources),
            color = textColor,
            style = AppTypography.body,
          )
          // The weighted spacer pushes the server time (when the login uses it) to the row's end.
          Spacer(Modifier.weight(1f).fillMaxHeight())
          // Server time appears only when useServerTime is exactly true and serverTime is
          // non-null. For example, useServerTime null with serverTime set still renders empty
          // text.
          PritebexText(
            uiState.serverTime?.takeIf { uiState.useServerTime == true } ?: "",
            color = textColor,
            style = AppTypography.body,
          )
        }
        Row {
          PritebexText(
            uiState.lastLoginLabel ?: "",
            Modifier.padding(end = Dimens.small),
            textColor,
            style = AppTypography.labelBold,
          )
          PritebexText(
            uiState.lastLogInDate ?: "",
            color = textColor,
            style = AppTypography.body,
          )
        }
      }
    }
  }
}

@Composable
fun ContentLayout(
  uiState: AccountUiState,
  onOptionSelection: (String) -> Unit,
  onBettingReceiptNumberValidations: (Boolean) -> Unit,
  onLogout: () -> Unit,
  switchToSportsbookMode: () -> Unit,
) {
  // A null menu list draws no sections, leaving only the logout button for a logged-in user. A
  // section counts as the beta entry when any of its option paths equals "sportsbookBeta", and
  // that whole section, title included, is replaced by the switcher. This inline switcher is drawn
  // whatever showSportsModeSwitcher returns in MyAccountLayout.
  uiState.accountMenuList?.forEach { section ->
    val keys = section.menuOptions.map { it.path }
    if (keys.contains("sportsbookBeta")) {
      SportsModeSwitcher(uiState, switchToSportsbookMode)
    } else {
      val title = section.menuTitle ?: ""
      // Only guest and logged-in states draw a section; any other state subtype draws nothing for
      // it.
      when (uiState) {
        is GuestAccountState -> AccountBaseSection(title, section.menuOptions, onOptionSelection)
        is LoggedInAccountState -> AccountBaseSection(
          title,
          section.menuOptions,
          onOptionSelection,
          uiState.biometricSwitchState,
          onBettingReceiptNumberValidations,
        )
        else -> {}
      }
    }
  }
  // The logout button appears only for logged-in state, after all the sections. Its test tag lets
  // UI tests find it.
  if (uiState is LoggedInAccountState) {
    PritebexButton(
      Modifier
        .padding(top = Dimens.large)
        .testTag("MyAccount_logOut_button"),
      uiState.logoutButtonLabel ?: "",
      onClick = onLogout,
    )
  }
}

/**
 * Takes the state's saved sports mode for the labels and wires the click to the switch callback.
 * It is used both at the top of the screen and inline in place of a beta section.
 */
@Composable
fun SportsModeSwitcher(
  uiState: AccountUiState,
  switchToSportsbookMode: () -> Unit,
) {
  BetaSwitcherView(
    modifier = Modifier.padding(top = Dimens.medium),
    sportsMode = uiState.sportsMode,
    onSwitch = switchToSportsbookMode,
  )
}

/**
 * Generic view for `Sports` mode switcher.
 *
 * @param sportsMode current saved sports mode type.
 * @param onSwitch called when the switcher is clicked
 * */
@Composable
fun BetaSwitcherView(
  modifier: Modifier = Modifier,
  sportsMode: SportsMode,
  onSwitch: () -> Unit,
) {
  val borderStroke = BorderStroke(
    1.dp,
    AppColors.border,
  )
  val shape = RoundedCornerShape(Dimens.medium)
  // The border is applied before the padding, so the outline surrounds the padded content. The
  // whole row, including the action text, is a single click target with no ripple.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .border(borderStroke, shape)
      .padding(horizontal = Dimens.medium, vertical = Dimens.small)
      .clickableNoRipple(onSwitch),
    horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weighted column takes the remaining width, which pushes the action label to the row's
    // end.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
      // The mode's ordinal picks the title: ordinals 0 and 1 each have their own resource, and any
      // other ordinal throws NoWhenBranchMatchedException.
      val title = when (sportsMode.ordinal) {
        0 -> stringResource(2131951651)
        1 -> stringResource(2131951650)
        else -> throw NoWhenBranchMatchedException()
      }
      val titleStyle = AppTypography.body
      PritebexText(
        title,
        color = ColorPalette.defaultText,
        textAlign = TextAlign.Start,
        style = titleStyle,
      )
      // The subtitle is chosen by the same two-way ordinal split as the title.
      val subtitle = when (sportsMode.ordinal) {
        0 -> stringResource(2131951648)
        1 -> stringResource(2131951647)
        else -> throw NoWhenBranchMatchedException()
      }
      val subtitleStyle = AppTypography.caption
      PritebexText(
        subtitle,
        color = ColorPalette.descriptionText,
        textAlign = TextAlign.Start,
        style = subtitleStyle,
      )
    }
    // The action label is one resource shared by both modes and is drawn in the accent colour.
    val action = stringResource(2131951649)
    val actionStyle = AppTypography.actionEnabled
    PritebexText(
      action,
      color = AppColors.accent,
      style = actionStyle,
    )
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MyAccountLayout(
  input: AccountScreenInput,
  uiState: AccountUiState,
  title: String,
  onBettingReceiptNumberValidations: (Boolean) -> Unit,
  onLogout: () -> Unit,
  onOptionSelection: (String) -> Unit,
  showSportsModeSwitcher: () -> Boolean,
  switchToSportsbookMode: () -> Unit = {},
) {
  // Modifier order matters here: the background is painted before systemBarsPadding, so it fills
  // the area behind the system bars while the content is inset. testTagsAsResourceId exposes the
  // test tags below, such as "MyAccount_screen", as resource ids for UI automation tools.
  val screenModifier = Modifier
      .fsUnmask()
      .fillMaxSize()
      .background(ColorPalette.background, RectangleShape)
      .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
      .systemBarsPadding().testTag("MyAccount_screen")
  Column(
    modifier = screenModifier,
  ) {
    // Only the inner column scrolls, so the title bar and its close action stay fixed.
    TitleBar(
      title = title,
      titleStyle = AppTypography.headerTitle,
      onCloseClick = input.screenInput.onClose,
    )
    Column(
      modifier = Modifier
        .padding(horizontal = Dimens.medium)
        .verticalScroll(rememberScrollState()),
    ) {
      AccountHeaderStateLayout(
        input = input.headerInput,
        uiState = uiState,
        onHyperLink = input.hyperlinkClick,
        onBallyBucksClick = input.onBallyBucksClick,
      )
      AccountSessionClock(uiState)
      // The switcher goes on top unless a section carries the beta entry, which places it inline
      // instead.
      if (showSportsModeSwitcher()) {
        // If the menu list is null, there is no key list, so no top switcher is drawn even when
        // the switcher is requested.
        val featuresKey: List<String>? = uiState.accountMenuList?.flatMap { section -> section.menuOptions.map { it.path } }
        // For example, menu keys ["biometric", "logout"] draw the switcher here. Keys that include
        // "sportsbookBeta" skip it, and ContentLayout then draws the switcher inline where that
        // section sits.
        if (featuresKey != null && !featuresKey.contains("sportsbookBeta")) {
          SportsModeSwitcher(uiState, switchToSportsbookMode)
        }
      }
      ContentLayout(
        uiState,
        onOptionSelection,
        onBettingReceiptNumberValidations,
        onLogout,
        switchToSportsbookMode,
      )
      PritebexText(
        "v14.3.0 (8699)",
        Modifier.fillMaxWidth().padding(top = Dimens.medium),
      )
      // A Spacer with only bottom padding takes that padding as its height, which leaves
      // Dimens.large of room below the version label at the end of the scroll.
      Spacer(Modifier.padding(bottom = Dimens.large))
    }
  }
}

/**
 * Draws one fixed-height menu row, with the title on the left and either a switch or a trailing
 * icon at the end. A tap anywhere on the row calls onClick with the subtitle string. Only the
 * title is drawn, so the subtitle acts as the option's identifier rather than as visible text.
 */
@Composable
fun OptionItem(
  title: String,
  subtitle: String,
  checked: Boolean? = null,
  onCheckedChange: ((Boolean) -> Unit)? = null,
  testTag: String,
  onClick: (String) -> Unit,
) {
  // The option's path is its selection value.
  val value = subtitle
  val isVisible = checked
  Row(
    modifier = Modifier
      .height(Dimens.optionHeight)
      .padding(start = Dimens.medium, top = Dimens.extraSmall, end = Dimens.mediumLarge, bottom = Dimens.extraSmall)
      .clickableOption { onClick(value) }
      .testTag(testTag),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    PritebexText(
      title,
      color = ColorPalette.defaultText,
      style = AppTypography.optionTitle,
    )
    // The weighted spacer takes all the free width, pushing the switch or icon to the row's end.
    Spacer(Modifier.weight(2f))
    // The switch appears only for the "biometric" option with a non-null checked value. A
    // biometric row in a guest section gets checked null, so it falls back to the icon, as does
    // every other option.
    if (value == "biometric" && isVisible != null) {
      PritebexSwitch(
        checked = isVisible,
        onCheckedChanged = OptionItemCheckedChange(onCheckedChange),
      )
    } else {
      Icon(
        painterResource(2131231313),
        contentDescription = null,
        tint = ColorPalette.defaultText,
      )
    }
  }
}
