package com.pritebex.ballysports.account.presentation.myAccount

import accountui.AccountOption
import app.account.AccountScreenInput
import app.account.AccountUiState
import accountui.GuestAccountState
import accountui.LoggedInAccountState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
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
import com.pritebex.ballysports.account.presentation.myAccount.header.AccountHeader
import com.pritebex.ballysports.designsystem.theme.PritebexSportsVersionTheme
import com.pritebex.ballysports.designsystem.theme.LocalPritebexColors
import com.pritebex.ballysports.designsystem.theme.LocalPritebexTypography
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.PritebexSwitch
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexButton
import com.pritebex.ballysports.uicomponents.compose.utils.clickableNoRipple
import com.pritebex.ballysports.uicomponents.compose.utils.clickableOption
import com.pritebex.ballysports.uicomponents.compose.views.PritebexTopAppBar
import com.pritebex.ballysports.uicomponents.model.TopAppBarModel
import com.fullstory.compose.fsUnmask
import dimens.SwitcherDimens
import formatting.formatSessionTime
import overridekeys.ActionTextKey
import overridekeys.ColorKey
import overridekeys.TextKey
import themeoverrides.overriddenColor
import themeoverrides.overriddenTextStyle
import tokens.BaseColors
import dimens.Dimens

@Composable
fun AccountBaseSection(
  title: String,
  content: List<AccountOption>,
  onOptionSelection: (String) -> Unit,
  isOptionVisible: Boolean? = null,
  onBettingReceiptNumberValidations: ((Boolean) -> Unit)? = null,
) {
  ItemHeader(title)
  Surface(
    shape = RoundedCornerShape(Dimens.small),
    border = BorderStroke(1.dp, BaseColors.border),
  ) {
    Column {
      // The option key serves as both the selection value and the test tag, so keys repeated on
      // one screen share a tag.
      content.forEach { option ->
        OptionItem(
          title = option.title,
          value = option.key,
          isVisible = isOptionVisible,
          onBettingReceiptNumberValidations = onBettingReceiptNumberValidations,
          testTag = option.key,
          onOptionSelection = onOptionSelection,
        )
      }
    }
  }
}

@Composable
fun ItemHeader(
  title: String,
) {
  val style = LocalPritebexTypography.current.sectionHeader
  // The header always renders in upper case, whatever the case of the section title.
  PritebexText(
    title.uppercase(),
    Modifier.padding(top = Dimens.large, bottom = Dimens.medium),
    LocalPritebexColors.current.neutral.content,
    style = style,
  )
}

@Composable
fun AccountScreen(
  input: AccountScreenInput,
  viewModel: AccountViewModel = hiltViewModel(),
) {
  // Collection stops while the lifecycle is below STARTED, so state from that period is picked up
  // only on return.
  val uiState = viewModel.uiState.collectAsStateWithLifecycle()
  val events = viewModel.events.collectAsStateWithLifecycle()
  PritebexSportsVersionTheme {
    // showSportsModeSwitcher is passed as a lambda, so events.value is read only when
    // ContentLayout calls it, and the latest value is used.
    MyAccountLayout(
      input = input,
      uiState = uiState.value,
      title = viewModel.title,
      onBettingReceiptNumberValidations = viewModel::onBiometricToggle,
      switchToSportsbookMode = viewModel::switchToSportsbookMode,
      onOptionSelection = viewModel::onOptionSelection,
      showSportsModeSwitcher = { events.value },
    )
  }
}

@Composable
fun AccountSessionClock(
  uiState: AccountUiState,
) {
  if (uiState is LoggedInAccountState) {
    // Both flags must be exactly true. A null flag hides the clock.
    if (uiState.sessionClockEnabled == true && uiState.sessionClockVisible == true) {
      Column(
        modifier = Modifier.padding(top = Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
      ) {
        val textColor = LocalPritebexColors.current.neutral.content
        Row {
          // Missing labels and values show as empty text, so the row keeps its layout.
          PritebexText(
            uiState.sessionLabel ?: "",
            Modifier.padding(end = Dimens.small),
            textColor,
            style = LocalPritebexTypography.current.bodyBold,
          )
          val resources = LocalContext.current.resources
          PritebexText(
            formatSessionTime(uiState.sessionStart, resources),
            color = textColor,
            style = LocalPritebexTypography.current.body,
          )
          // The weighted spacer pushes the duration to the row's end.
          Spacer(Modifier.weight(1f).fillMaxHeight())
          PritebexText(
            uiState.sessionDuration ?: "",
            color = textColor,
            style = LocalPritebexTypography.current.body,
          )
        }
        Row {
          PritebexText(
            uiState.lastLoginLabel ?: "",
            Modifier.padding(end = Dimens.small),
            textColor,
            style = LocalPritebexTypography.current.bodyBold,
          )
          PritebexText(
            uiState.lastLogin ?: "",
            color = textColor,
            style = LocalPritebexTypography.current.body,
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
  onBettingReceiptNumberValidations: ((Boolean) -> Unit)? = null,
  switchToSportsbookMode: () -> Unit,
  showSportsModeSwitcher: () -> Boolean,
) {
  // The switcher goes on top unless a section carries the beta entry, which places it inline instead.
  if (showSportsModeSwitcher()) {
    // If sections() is null, there is no key list, so no top switcher is drawn even when the
    // switcher is requested.
    val featuresKey: List<String>? = uiState.sections()?.flatMap { section -> section.options.map { it.key } }
    if (featuresKey != null && !featuresKey.contains("sportsbookBeta")) {
      SportsModeSwitcher(uiState, switchToSportsbookMode)
    }
  }
  uiState.sections()?.forEach { section ->
    val keys = section.options.map { it.key }
    // A section holding the beta key is replaced by the switcher. Its title and all its other
    // options are dropped, and this placement does not check showSportsModeSwitcher.
    if (keys.contains("sportsbookBeta")) {
      SportsModeSwitcher(uiState, switchToSportsbookMode)
    } else {
      val title = section.title ?: ""
      // Only guest and logged-in states draw sections. Any other state draws nothing here.
      when (uiState) {
        is GuestAccountState -> AccountBaseSection(title, section.options, onOptionSelection)
        is LoggedInAccountState -> AccountBaseSection(
          title,
          section.options,
          onOptionSelection,
          uiState.biometricEnabled,
          onBettingReceiptNumberValidations,
        )
        else -> {}
      }
    }
  }
}

@Composable
fun SportsModeSwitcher(
  uiState: AccountUiState,
  switchToSportsbookMode: () -> Unit,
) {
  BetaSwitcherView(
    modifier = Modifier.padding(top = Dimens.medium),
    sportsMode = uiState.sportsMode(),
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
    overriddenColor(LocalPritebexColors.current.accent.border, ColorKey.SWITCHER_BORDER),
  )
  val shape = RoundedCornerShape(SwitcherDimens.medium)
  // The whole row is the tap target and calls onSwitch without a ripple. The action text is not a
  // separate button.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .border(borderStroke, shape)
      .padding(horizontal = SwitcherDimens.horizontalPadding, vertical = SwitcherDimens.verticalPadding)
      .clickableNoRipple(onSwitch),
    horizontalArrangement = Arrangement.spacedBy(SwitcherDimens.medium),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(SwitcherDimens.small),
    ) {
      // The title is picked by the enum's declaration position, so reordering SportsMode swaps the
      // text, and any value past the second throws.
      val title = when (sportsMode.ordinal) {
        0 -> stringResource(2131951651)
        1 -> stringResource(2131951650)
        else -> throw NoWhenBranchMatchedException()
      }
      val titleStyle = overriddenTextStyle(LocalPritebexTypography.current.body, TextKey.SWITCHER_TITLE)
      PritebexText(
        title,
        color = overriddenColor(LocalPritebexColors.current.accent.text, ColorKey.SWITCHER_TITLE),
        textAlign = TextAlign.Start,
        style = titleStyle,
      )
      // The subtitle follows the same position rule as the title, so both must change together
      // when SportsMode changes.
      val subtitle = when (sportsMode.ordinal) {
        0 -> stringResource(2131951648)
        1 -> stringResource(2131951647)
        else -> throw NoWhenBranchMatchedException()
      }
      val subtitleStyle = overriddenTextStyle(LocalPritebexTypography.current.caption, TextKey.SWITCHER_SUBTITLE)
      PritebexText(
        subtitle,
        color = overriddenColor(LocalPritebexColors.current.accent.secondaryText, ColorKey.SWITCHER_SUBTITLE),
        textAlign = TextAlign.Start,
        style = subtitleStyle,
      )
    }
    val action = stringResource(2131951649)
    val actionStyle = overriddenTextStyle(LocalPritebexTypography.current.action, ActionTextKey.SWITCHER_ACTION)
    PritebexText(
      action,
      color = overriddenColor(LocalPritebexColors.current.accent.highlight, ColorKey.SWITCHER_ACTION),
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
  onBettingReceiptNumberValidations: ((Boolean) -> Unit)? = null,
  switchToSportsbookMode: () -> Unit,
  onOptionSelection: (String) -> Unit,
  showSportsModeSwitcher: () -> Boolean,
) {
  // testTagsAsResourceId exposes the test tags below, such as "MyAccount_screen", as resource ids
  // for UI automation.
  val screenModifier = androidx.compose.foundation.layout.b_2.k(
    Modifier
      .fsUnmask()
      .fillMaxSize()
      .background(LocalPritebexColors.current.neutral.background, RectangleShape)
      .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
  ).testTag("MyAccount_screen")
  Column(
    modifier = screenModifier,
  ) {
    PritebexTopAppBar(
      androidx.compose.foundation.layout.b_2.t(Modifier),
      TopAppBarModel(
        onBack = input.actions.onBack,
        trailingAction = input.header.topBarAction,
        title = title,
      ),
    )
    Column(
      modifier = Modifier
        .padding(horizontal = Dimens.medium)
        .verticalScroll(rememberScrollState()),
    ) {
      AccountHeader(
        header = input.header,
        uiState = uiState,
        onPrimaryClick = input.headerPrimaryAction,
        onSecondaryClick = input.headerSecondaryAction,
      )
      AccountSessionClock(uiState)
      ContentLayout(
        uiState,
        onOptionSelection,
        onBettingReceiptNumberValidations,
        switchToSportsbookMode,
        showSportsModeSwitcher,
      )
      // The logout button is drawn only for the logged-in state, and a missing title shows as
      // empty text.
      if (uiState is LoggedInAccountState) {
        PritebexButton(
          Modifier
            .padding(top = Dimens.large)
            .testTag("MyAccount_logOut_button"),
          uiState.logoutTitle ?: "",
          onClick = input.actions.onLogout,
        )
      }
      PritebexText(
        "v14.3.0 (8699)",
        Modifier.fillMaxWidth().padding(top = Dimens.medium),
      )
      // This adds space at the end of the scrolling content, so the last item does not sit on the
      // edge.
      Spacer(Modifier.padding(bottom = Dimens.large))
    }
  }
}

@Composable
fun OptionItem(
  title: String,
  value: String,
  isVisible: Boolean? = null,
  onBettingReceiptNumberValidations: ((Boolean) -> Unit)? = null,
  testTag: String,
  onOptionSelection: (String) -> Unit,
) {
  Row(
    modifier = Modifier
      .height(Dimens.optionHeight)
      .padding(start = Dimens.medium, top = Dimens.extraSmall, end = Dimens.mediumLarge, bottom = Dimens.extraSmall)
      .clickableOption { onOptionSelection(value) }
      .testTag(testTag),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    PritebexText(
      title,
      color = LocalPritebexColors.current.accent.text,
      style = LocalPritebexTypography.current.option,
    )
    // The weighted spacer pushes the switch or icon to the end of the row.
    Spacer(Modifier.weight(2f))
    // The switch appears only for the "biometric" key when a state is given. Guests pass null and
    // get the trailing icon instead.
    if (value == "biometric" && isVisible != null) {
      // The switch is controlled: a tap only reports the new value, and the knob moves once the
      // caller's state changes isVisible.
      PritebexSwitch(
        checked = isVisible,
        onCheckedChange = { checked -> onBettingReceiptNumberValidations?.invoke(checked) },
      )
    } else {
      Icon(
        painterResource(2131231313),
        contentDescription = null,
        tint = LocalPritebexColors.current.accent.text,
      )
    }
  }
}
