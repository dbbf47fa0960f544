/*
 * Jetpack Compose views for a bet slip sheet: the sheet host with back handling and lifecycle
 * observation, a receipt shown once bets are placed, and the footer, stake fields, returns,
 * errors, stake increment pills and an on-screen numeric keypad. Each ZalrovexItem carries its own
 * wager field, error, keyboard and quick-wager controllers, and the views mostly read their state
 * flows and call back into them. The stake field is read-only, so the keypad buttons here edit the
 * amount through the field controller; the resulting amount flow updates the field text and is
 * forwarded to the error controller. The footer picks its layout from the current tab and the
 * primary item's group type, and shows skeleton placeholders while the item is null.
 */
package com.pritebex.jalvedor.presentation.views

import odds.JalvedorOddsState as PlaceBetButtonAction
import androidx.activity.compose.BackHandler
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.designsystem.theme.AppTheme
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.OddsView as OddsLabel
import com.pritebex.ballysports.uicomponents.compose.components.buttons.ImageButton
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import com.pritebex.ballysports.uicomponents.compose.helpers.sgpSelectionsLabel
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBackground
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonRectangle as SkeletonBox
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonText as SkeletonTextLine
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.domain.viewmodels.JalvedorReceiptViewModel
import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import com.pritebex.jalvedor.presentation.screens.BetReceiptScreen
import com.pritebex.jalvedor.presentation.screens.JalvedorScreen
import com.pritebex.jalvedor.presentation.views.animation.JalvedorAnimatedVisibility
import com.pritebex.jalvedor.presentation.views.buttons.QuickBetButton
import com.pritebex.jalvedor.presentation.views.errors.BetErrorView
import app.betting.errors.ValidationMessage as WagerError
import header.HeaderAction
import app.wager.quick.IncrementListeners
import keyboard.KeyboardController
import kotlinx.coroutines.launch
import modes.MultiBetMode
import odds.OddsChanges as OddsStyle
import app.betting.errors.ValidationMessage
import app.layout3.SameGameParlay as LegSelection
import app.layout3.OddsViewState as OddsModel
import app.layout3.SimpleSelection as PropSelection
import bottomsheetstates.JalvedorBottomSheetState as BetslipSheetState
import bottomsheetstates.JalvedorSection as ExpandedSheetState
import bottomsheetstates.QuickJalvedorState as HalfExpandedSheetState
import app.jalvedor.tabs.JalvedorTabBets as BalanceTab
import app.jalvedor.tabs.JalvedorTabState as BetslipTab
import app.jalvedor.tabs.JalvedorTabHistory as SummaryTab
import app.jalvedor.tabs.JalvedorTabParlays as WagerableTab
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.jalvedor.errors.WagerValidationState as WagerErrorController
import app.wager.input.WagerInputViewModel as WagerFieldController
import zalrovex.ZalrovexItem
import androidx.compose.foundation.border
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import app.compliance.DomainResponsibleGamingConfig
import app.bet.receipt.BetReceiptInput
import app.ui.core.Choice

/**
 * Keypad button that deletes the last stake character; NumbersGrid passes its shared button
 * modifier so it matches the digit buttons in size.
 */
@Composable
public fun BackspaceButton(
  modifier: Modifier = Modifier,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  // Unlike EnterButton, this does not force full height; its height comes from the grid modifier
  // it is given.
  ImageButton(
    idRes = 2131231316,
    contentDescId = 2131952703,
    modifier = modifier,
    strokeWidth = 1f,
    backgroundColor = AppColors.primary,
    isEnabled = enabled,
    onClick = onClick,
  )
}

/**
 * Amount rows of the footer; with a null model each row shows a skeleton line in place of its
 * value.
 */
@Composable
internal fun BetFooterDetails(
  model: ZalrovexItem?,
  amount: String,
  summaryValue: String,
  tab: BetslipTab,
) {
  // Only BalanceTab gets the extra summary row, placed above the amount row; every other tab shows
  // just the amount row.
  if (tab is BalanceTab) {
    FooterSelectionDetails(model, 2131951726, summaryValue)
  }
  FooterSelectionDetails(model, 2131951721, amount)
}

/**
 * Hosts the bet slip screen and ties back presses and the lifecycle to the view model.
 */
@Composable
internal fun JalvedorBottomSheetCustom(
  modifier: Modifier = Modifier,
  placeBetButtonAction: PlaceBetButtonAction,
  navigate: (Choice) -> Unit,
  viewModel: JalvedorViewModel = hiltViewModel(),
  enabled: Boolean = true,
  onRGDialogClick: (String) -> Unit,
) {
  val sheetState by viewModel.sheetController.sheetState.collectAsStateWithLifecycle()
  val coroutineScope = rememberCoroutineScope()
  // Reading the delegated state into a local once means both type checks below test the same
  // value.
  val currentSheetState: BetslipSheetState = sheetState
  // Back is intercepted only while the sheet is in ExpandedSheetState or HalfExpandedSheetState;
  // in any other state the press passes to the next handler.
  val isBackHandlerEnabled = currentSheetState is ExpandedSheetState || currentSheetState is HalfExpandedSheetState
  val lifecycleOwner = LocalLifecycleOwner.current
  val lifecycle = lifecycleOwner.lifecycle
  // Keyed on the lifecycle owner, so observation restarts if the owner changes and its coroutine
  // is cancelled when this leaves composition.
  LaunchedEffect(lifecycleOwner) {
    viewModel.observeLifecycle(lifecycle)
  }
  BackHandler(enabled = isBackHandlerEnabled) {
    // onBackPressed is launched in the composition's scope so the back callback itself returns at
    // once.
    coroutineScope.launch { viewModel.onBackPressed() }
  }
  JalvedorScreen(modifier, viewModel, placeBetButtonAction, navigate, enabled, onRGDialogClick)
}

/**
 * Header bar with the selection count badge at the start and an optional action at the end, both
 * centred vertically.
 */
@Composable
private fun JalvedorHeader(
  modifier: Modifier = Modifier,
  state: BetslipSheetState,
  selectionCount: Int = 0,
  headerAction: HeaderAction? = null,
  onClick: (() -> Unit)? = null,
  onClose: () -> Unit = {},
) {
  ConstraintLayout(
    modifier = modifier
      .background(AppColors.primary)
      .fillMaxWidth()
      .wrapContentHeight()
      .clickable { onClick?.invoke() },
  ) {
    val (countRef, actionRef) = createRefs()
    Box(
      modifier = Modifier.constrainAs(countRef) {
        start.linkTo(parent.start)
        centerVerticallyTo(parent)
      },
    ) {
      JalvedorSelectionsCount(selectionCount)
    }
    Box(
      modifier = Modifier.constrainAs(actionRef) {
        end.linkTo(parent.end)
        centerVerticallyTo(parent)
      },
    ) {
      // A null headerAction leaves the end slot empty.
      headerAction?.Content(state = state, onClose = onClose)
    }
  }
}

/**
 * Shows or hides the keypad for one item, growing down from the top edge with a fade and shrinking
 * back toward it.
 */
@Composable
internal fun JalvedorKeypad(
  visible: Boolean,
  zalrovexItem: ZalrovexItem,
  focusManager: FocusManager,
) {
  JalvedorAnimatedVisibility(
    visible = visible,
    enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
    exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
  ) {
    KeypadView(
      focusManager = focusManager,
      keyboardController = zalrovexItem.keyboardController,
      wagerController = zalrovexItem.wagerFieldController,
    )
  }
}

/**
 * Shows the bet receipt once a receipt with placed bets arrives, and hands the receipt actions a
 * way to hide it again.
 */
@Composable
internal fun JalvedorReceiptBottomSheetCustom(
  modifier: Modifier = Modifier,
  viewModel: JalvedorReceiptViewModel = hiltViewModel(),
) {
  // The MutableState itself, not only its value, is given to each of the five receipt actions
  // alongside the view model.
  val shownState = remember { mutableStateOf(false) }
  var isShown by shownState
  val receipt by viewModel.receipt.collectAsStateWithLifecycle()
  val oddsFormat by viewModel.settings.oddsFormat.collectAsStateWithLifecycle()
  val currentReceipt = receipt
  // The effect runs when this branch enters composition; once isShown turns true the branch drops
  // out. If isShown is later reset while the receipt still has placed bets, the branch returns and
  // the receipt is shown again.
  if (currentReceipt != null && currentReceipt.placedBets.isNotEmpty() && !isShown) {
    LaunchedEffect(Unit) {
      isShown = true
    }
  }
  JalvedorAnimatedVisibility(
    modifier = modifier,
    visible = isShown && receipt?.placedBets?.isNotEmpty() == true,
  ) {
    receipt?.let {
      BetReceiptScreen(
        state = it,
        oddsFormat = oddsFormat,
        input = BetReceiptInput(BetReceiptReAddSelectionsAction(viewModel, shownState), BetReceiptCloseAction(viewModel, shownState), BetReceiptViewEvtaVioAction(viewModel, shownState), BetReceiptDoneAction(viewModel, shownState), BetReceiptCheckStatusAction(viewModel, shownState)),
      )
    }
  }
}

/**
 * Circular badge showing the count as plain text; zero and negative values print as they are.
 */
@Composable
internal fun JalvedorSelectionsCount(
  selectionCount: Int,
) {
  Box(
    modifier = Modifier
      .size(Dimens.badgeSize)
      .clip(CircleShape)
      .background(AppColors.badgeBackground),
    contentAlignment = Alignment.Center,
  ) {
    AppText(text = selectionCount.toString(), style = AppTypography.badge)
  }
}

/**
 * Read-only stake field that mirrors the controller's amount and reports later amount changes to
 * the error controller.
 */
@Composable
public fun JalvedorWagerField(
  fieldTitle: String,
  modifier: Modifier = Modifier,
  focusRequester: FocusRequester,
  getCurrencySymbol: () -> String,
  wagerFieldController: WagerFieldController,
  wagerErrorController: WagerErrorController,
  onFocused: () -> Unit,
) {
  // One interaction source is shared by the clickable box and the text field, so isFocused
  // reflects the text field's focus interactions.
  val interactionSource = remember { MutableInteractionSource() }
  val isFocused by interactionSource.collectIsFocusedAsState()
  val amount by wagerFieldController.amount.collectAsState()
  val fieldStyle by wagerFieldController.fieldStyle.collectAsState()
  val isActive by wagerFieldController.isActive.collectAsState()
  // Remembered across recompositions, so only the first run of the effect below is skipped.
  var isInitialized by remember { mutableStateOf(false) }
  // The amount present on entry is not validated; every later change is. Example: entry with
  // amount "" only sets isInitialized, then tapping 5 makes the amount "5" and calls
  // onWagerChanged("5", isActive) with isActive as it is at that moment.
  LaunchedEffect(amount) {
    if (isInitialized) {
      wagerErrorController.onWagerChanged(amount, isActive)
    } else {
      isInitialized = true
    }
  }
  Box(
    modifier = modifier.clickable(interactionSource = interactionSource, indication = null) {
      focusRequester.requestFocus()
    }
      .background(AppColors.jalvedorBackground)
      .border(BorderStroke(2.dp, Color(fieldStyle.currencyTitleColor.toULong()))),
  ) {
    Column {
      AppText(text = fieldTitle, style = AppTypography.footerLabel)
      BasicTextField(
        value = if (isActive || isFocused || amount.isNotEmpty()) getCurrencySymbol() + amount else "",
        onValueChange = { wagerFieldController.onValueChange(it) },
        modifier = Modifier
          .focusRequester(focusRequester)
          .onFocusChanged { if (it.isFocused) onFocused() },
        readOnly = true,
        textStyle = AppTypography.footerValue,
        interactionSource = interactionSource,
      )
    }
  }
}

/**
 * Footer name for a combined same game parlay: an icon followed by a label built from its
 * selection counts.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CombinedParlayFooterName(
  model: ZalrovexItem,
) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    Image(
      painter = painterResource(2131231527),
      contentDescription = "SGP Plus",
      modifier = Modifier.padding(end = Dimens.small),
    )
    FlowRow(verticalArrangement = Arrangement.Center) {
      // Counts come from the primary item's uiData; with no primary item both fall back to 0.
      // Example: three LegSelection and one PropSelection entries call sgpSelectionsLabel(3, 1).
      val legCount = model.primaryItem()?.uiData?.count { it is LegSelection }
      val propCount = model.primaryItem()?.uiData?.count { it is PropSelection }
      FooterName(sgpSelectionsLabel(legCount ?: 0, propCount ?: 0))
    }
  }
}

/**
 * Keypad confirm button; fillMaxHeight lets it span both number rows, since KeypadView sizes the
 * row to its tallest child.
 */
@Composable
internal fun EnterButton(
  modifier: Modifier = Modifier,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  ImageButton(
    idRes = 2131231385,
    contentDescId = 2131952705,
    modifier = modifier.fillMaxHeight(),
    strokeWidth = 1f,
    backgroundColor = AppColors.primary,
    isEnabled = enabled,
    onClick = onClick,
  )
}

/**
 * Writes nothing when name is null, so callers can pass an unresolved name directly.
 */
@Composable
public fun FooterName(
  name: String?,
) {
  if (name != null) {
    AppText(
      text = name,
      modifier = Modifier.padding(end = Dimens.small),
      textAlign = TextAlign.Start,
      style = AppTypography.footerName,
    )
  }
}

/**
 * Label on the left and value on the right; a null model stands for a loading item and gets a
 * skeleton in place of the value.
 */
@Composable
internal fun FooterSelectionDetails(
  model: ZalrovexItem?,
  labelRes: Int,
  value: String,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    AppText(text = stringResource(labelRes), style = AppTypography.footerLabel)
    if (model != null) {
      AppText(text = value, style = AppTypography.footerValue)
    } else {
      SkeletonTextLine(width = Dimens.textSkeletonWidth)
    }
  }
}

/**
 * Footer of the full bet slip: a divider, then a gradient box whose content depends on the tab and
 * the item.
 */
@Composable
internal fun FullJalvedorFooter(
  modifier: Modifier = Modifier,
  tab: BetslipTab,
  amount: String? = null,
  jalvedorController: JalvedorController,
  oddsFormat: OddsFormatOptions,
  zalrovexItem: ZalrovexItem? = null,
  index: Int? = null,
) {
  val summary by jalvedorController.summary.collectAsStateWithLifecycle()
  // Total stake from the controller's summary, used only for BalanceTab's summary row.
  val summaryValue = summary.totalStake.toString()
  HorizontalDivider(
    modifier = Modifier.fillMaxWidth(),
    thickness = 1.dp,
    color = AppColors.divider,
  )
  Box(
    modifier = modifier
      .fillMaxWidth()
      .gradientBackground(listOf(Color.Transparent, AppColors.footerGradientEnd), 274f),
  ) {
    Column(
      modifier = Modifier
        .padding(Dimens.medium)
        .clickable(enabled = false) {},
      verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
      // Summary and balance tabs show the amount rows only once an amount is known. On the
      // zalrovex tab, parlay and SGP plus items get the full wager layout, while singles get the
      // amount rows. Any other tab or type shows only the bottom spacer.
      when (tab) {
        is SummaryTab, is BalanceTab -> {
          if (amount != null) {
            BetFooterDetails(zalrovexItem, amount, summaryValue, tab)
          }
        }
        is WagerableTab -> {
          when (zalrovexItem?.primaryItem()?.groupType) {
            BetGroupType.PARLAY -> {
              ZalrovexBetFooterDetails(zalrovexItem, index, jalvedorController, oddsFormat)
            }
            BetGroupType.SINGLE -> {
              if (amount != null) {
                BetFooterDetails(zalrovexItem, amount, summaryValue, tab)
              }
            }
            else -> {}
          }
        }
        else -> {}
      }
      // The bottom spacer is always added, whatever the branch above rendered.
      Spacer(modifier = Modifier.fillMaxWidth().height(Dimens.fieldHeight))
    }
  }
}

/**
 * Stake field with its potential returns beside it for one item.
 */
@Composable
internal fun FullJalvedorWagerInputView(
  modifier: Modifier = Modifier,
  controller: JalvedorController,
  zalrovexItem: ZalrovexItem,
  index: Int,
) {
  val focusRequester = remember { FocusRequester() }
  val amount by zalrovexItem.wagerFieldController.amount.collectAsStateWithLifecycle()
  // The item count drives both the multi-bet title's plural form and the returns calculation.
  val itemCount = zalrovexItem.items.size
  val returnsLabel = controller.currencySymbol() + " " + stringResource(2131953105)
  val isMultiBet = controller.mode is MultiBetMode
  val fieldTitle = if (isMultiBet) {
    // In multi-bet mode the title is a plural resource chosen and formatted with the item count;
    // otherwise a fixed title is used.
    pluralStringResource(2131820567, itemCount, itemCount)
  } else {
    stringResource(2131953103)
  }
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterHorizontally),
  ) {
    JalvedorWagerField(
      fieldTitle = fieldTitle,
      modifier = Modifier.height(Dimens.fieldHeight).weight(1f),
      focusRequester = focusRequester,
      getCurrencySymbol = { controller.currencySymbol() },
      wagerFieldController = zalrovexItem.wagerFieldController,
      wagerErrorController = zalrovexItem.wagerErrorController,
      onFocused = { controller.onWagerFieldFocused(index) },
    )
    // isActive is collected here, so the row follows it. In multi-bet mode an inactive field
    // gets an empty half in place of the returns view, which keeps the field at half the row
    // width.
    if (isMultiBet && !zalrovexItem.wagerFieldController.isActive.collectAsState().value) {
      Spacer(modifier = Modifier.weight(1f))
    } else {
      WagerReturnsView(itemCount, controller, amount, zalrovexItem, returnsLabel)
    }
  }
}

/**
 * Stacks the stake input, its error and its keypad in that order; the keypad appears only together
 * with the input.
 */
@Composable
public fun FullJalvedorWagerLayout(
  modifier: Modifier = Modifier,
  showWagerInput: Boolean,
  showErrors: Boolean = true,
  jalvedorController: JalvedorController,
  zalrovexItem: ZalrovexItem,
  index: Int,
  onErrorClick: (WagerError, Int) -> Unit,
  focusManager: FocusManager,
) {
  if (showWagerInput) {
    FullJalvedorWagerInputView(modifier, jalvedorController, zalrovexItem, index)
  }
  if (showErrors) {
    val error by zalrovexItem.wagerErrorController.error.collectAsStateWithLifecycle()
    // At most one error is shown, and the view is visible only while it is non-null.
    val errors = listOfNotNull(error)
    BetErrorView(
      errorMessages = errors,
      visible = errors.isNotEmpty(),
      errorCode = index,
      onErrorClick = { _, code -> error?.let { onErrorClick(it, code) } },
    )
  }
  if (showWagerInput) {
    val isKeypadVisible by zalrovexItem.keyboardController.isVisible.collectAsStateWithLifecycle()
    JalvedorKeypad(isKeypadVisible, zalrovexItem, focusManager)
  }
}

/**
 * Numeric keypad row: the digits grid and, optionally, the enter button beside it.
 */
@Composable
internal fun KeypadView(
  modifier: Modifier = Modifier,
  focusManager: FocusManager,
  keyboardController: KeyboardController,
  wagerController: WagerFieldController,
  enabled: Boolean = true,
  showEnterButton: Boolean = true,
) {
  Row(
    modifier = modifier
      .heightIn(max = 100.dp)
      .fillMaxWidth()
      .height(IntrinsicSize.Max),
    horizontalArrangement = Arrangement.spacedBy(Dimens.small),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Weights 0.86 and 0.14 split the width; without the enter button the grid is the only
    // weighted child and takes the full width.
    NumbersGrid(Modifier.weight(0.86f), wagerController, enabled)
    if (showEnterButton) {
      EnterButton(Modifier.weight(0.14f), enabled) {
        // Enter hides the keypad, tells the field controller the stake is done and then clears
        // focus, in that order.
        keyboardController.hide()
        wagerController.onDone()
        focusManager.clearFocus()
      }
    }
  }
}

/**
 * Single text key of the keypad.
 */
@Composable
internal fun NumberPadButton(
  modifier: Modifier = Modifier,
  label: String,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  TextButton(
    text = label,
    modifier = modifier,
    strokeWidth = 1f,
    isEnabled = enabled,
    onClick = onClick,
  )
}

/**
 * Two rows of six equal keys: 1 to 5 then the decimal separator, and 6 to 9, 0 then backspace.
 */
@Composable
internal fun NumbersGrid(
  modifier: Modifier = Modifier,
  wagerController: WagerFieldController,
  enabled: Boolean,
) {
  val firstRowDigits = IntArray(5) { it + 1 }.toMutableList()
  // IntArray(4) { it + 6 } gives 6, 7, 8, 9; a mutable list is needed so 0 can be added at the
  // end.
  val secondRowDigits = IntArray(4) { it + 6 }.toMutableList()
  secondRowDigits.add(0)
  val arrangement = Arrangement.spacedBy(Dimens.small)
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = arrangement,
  ) {
    // Built in the column scope and shared by the buttons of both rows.
    val buttonModifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f)
    // Equal row weights split the grid height evenly between the two rows.
    Row(modifier = Modifier.weight(0.25f), horizontalArrangement = arrangement) {
      for (digit in firstRowDigits) {
        NumberPadButton(buttonModifier, digit.toString(), enabled) {
          // Each digit key sends its own digit to the field controller, which owns how the amount
          // string grows.
          wagerController.appendDigit(digit)
        }
      }
      NumberPadButton(buttonModifier, stringResource(2131952704), enabled) {
        wagerController.appendDecimalSeparator()
      }
    }
    Row(modifier = Modifier.weight(0.25f), horizontalArrangement = arrangement) {
      for (digit in secondRowDigits) {
        NumberPadButton(buttonModifier, digit.toString(), enabled) {
          wagerController.appendDigit(digit)
        }
      }
      BackspaceButton(buttonModifier, enabled) {
        wagerController.deleteLast()
      }
    }
  }
}

/**
 * Parlay footer row: the parlay's name on the left, and the cashout icon and odds on the right.
 */
@Composable
internal fun ParlayFooterSelectionDetails(
  modifier: Modifier,
  model: ZalrovexItem,
  oddsFormat: OddsFormatOptions,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The name area takes 0.7 weight; the unweighted odds row is measured first and keeps its own
    // width.
    Box(modifier = Modifier.weight(0.7f)) {
      when (model.primaryItem()?.zalrovexItemType) {
        ZalrovexItemType.COMBINED -> CombinedParlayFooterName(model)
        else -> {
          val legCount = model.primaryItem()?.legs?.size
          // For non-combined items the name is a resource formatted with the leg count; no primary
          // item or no legs list gives null, which FooterName skips.
          val name = if (legCount == null) null else stringResource(2131952991, legCount)
          FooterName(name)
        }
      }
    }
    Row(
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The cashout icon is shown only when every selection of every item allows it.
      if (model.items.all { item -> item.uiData.all { it.isCashoutEnabled } }) {
        Image(
          painter = painterResource(2131231361),
          contentDescription = "Cashout",
          modifier = Modifier.padding(end = Dimens.small),
        )
      }
      // Odds come from the primary item, with null passed as the first argument and a default
      // OddsStyle.
      OddsLabel(OddsModel(null, model.primaryItem()?.odds), oddsFormat, OddsStyle())
    }
  }
}

/**
 * Quick bet row: the stake field and the quick place-bet button, each taking half the width.
 */
@Composable
internal fun QuickBetWagerInputView(
  controller: JalvedorController,
  placeBetButtonAction: PlaceBetButtonAction,
  index: Int,
) {
  val zalrovexItems by controller.zalrovexItems.collectAsState()
  // Quick bet works only on the first zalrovex item; an empty list renders nothing. The focus
  // requester is remembered before the check, so it survives the list becoming empty.
  val zalrovexItem = zalrovexItems.firstOrNull()
  val focusRequester = remember { FocusRequester() }
  if (zalrovexItem != null) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterHorizontally),
    ) {
      JalvedorWagerField(
        fieldTitle = stringResource(2131953103),
        modifier = Modifier.height(Dimens.fieldHeight).weight(1f),
        focusRequester = focusRequester,
        getCurrencySymbol = { controller.currencySymbol() },
        wagerFieldController = zalrovexItem.wagerFieldController,
        wagerErrorController = zalrovexItem.wagerErrorController,
        onFocused = { controller.onWagerFieldFocused(index) },
      )
      QuickBetButton(
        Modifier.height(Dimens.fieldHeight).weight(1f),
        controller.placeBetController,
        placeBetButtonAction,
      )
    }
  }
}

/**
 * Row of stake increment buttons, one per value in the controller's increments, sharing the width
 * equally.
 */
@Composable
internal fun QuickWagerIncrementView(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  controller: IncrementListeners,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
  ) {
    for (increment in controller.increments) {
      TextButton(
        text = "+$$increment",
        modifier = Modifier.heightIn(max = Dimens.fieldHeight).weight(1f),
        strokeWidth = 1f,
            isEnabled = enabled,
        onClick = { controller.onIncrementClick(increment) },
      )
    }
  }
}

/**
 * Dialog for the responsible gaming config; dismissing and closing both call onDismiss, and a null
 * config is passed through as is.
 */
@Composable
public fun RGDialogView(
  rgValidationMessage: DomainResponsibleGamingConfig?,
  onHyperLink: (String) -> Unit,
  onDismiss: () -> Unit,
) {
  AppTheme {
    Dialog(onDismissRequest = onDismiss) {
      // RGDialogContent is called with these arguments, and the trailing parentheses invoke the
      // composable it returns.
      RGDialogContent(
        onClose = onDismiss,
        item = rgValidationMessage,
        onItemSelected = onHyperLink,
      )()
    }
  }
}

/**
 * Returns column beside the stake field; as a RowScope extension it takes weight 1 in its row.
 */
@Composable
internal fun RowScope.WagerReturnsView(
  itemCount: Int,
  jalvedorController: JalvedorController,
  amount: String,
  zalrovexItem: ZalrovexItem,
  returnsLabel: String,
) {
  ConstraintLayout(
    modifier = Modifier
      .fillMaxWidth()
      .height(Dimens.fieldHeight)
      .weight(1f)
      .padding(start = Dimens.medium),
  ) {
    val (labelRef, valueRef) = createRefs()
    AppText(
      text = returnsLabel,
      modifier = Modifier.constrainAs(labelRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
      },
      style = AppTypography.footerLabel,
    )
    // Recomputed on each recomposition from the item, the current amount string and the item
    // count.
    AppText(
      text = jalvedorController.potentialReturns(zalrovexItem, amount, itemCount),
      modifier = Modifier.constrainAs(valueRef) {
        top.linkTo(labelRef.bottom)
        start.linkTo(parent.start)
      },
      style = AppTypography.footerValue,
    )
  }
}

/**
 * Full parlay wager block when both the item and its index are known, otherwise a loading
 * placeholder.
 */
@Composable
internal fun ZalrovexBetFooterDetails(
  model: ZalrovexItem?,
  index: Int?,
  jalvedorController: JalvedorController,
  oddsFormat: OddsFormatOptions,
) {
  if (model != null && index != null) {
    ParlayFooterSelectionDetails(Modifier.fillMaxWidth(), model, oddsFormat)
    val focusManager = LocalFocusManager.current
    // Errors are turned off here, so the no-op error callback is never used.
    FullJalvedorWagerLayout(
      showWagerInput = true,
      showErrors = false,
      jalvedorController = jalvedorController,
      zalrovexItem = model,
      index = index,
      onErrorClick = { _, _ -> },
      focusManager = focusManager,
    )
  } else {
    // Two equal skeleton boxes at field height stand in for the stake field and the returns while
    // loading.
    Row(
      modifier = Modifier.padding(top = Dimens.large),
      horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
      SkeletonBox(
        modifier = Modifier.weight(1f),
        width = Dimens.skeletonWidth,
        height = Dimens.fieldHeight,
      )
      SkeletonBox(
        modifier = Modifier.weight(1f),
        width = Dimens.skeletonWidth,
        height = Dimens.fieldHeight,
      )
    }
  }
}

/**
 * The quick slip's bet controls under its selection (shown while the market is open and the
 * selection has no error): the stake pills, the stake field with the quick place-bet button, and
 * the keypad while the field is being edited.
 */
@Composable
internal fun JalvedorOddsStatusView(
  model: JalvedorController,
  styles: PlaceBetButtonAction,
) {
  // The early return leaves the whole block empty when there are no items, before any state below
  // is collected.
  val zalrovexItem = model.zalrovexItems.collectAsStateWithLifecycle().value.firstOrNull() ?: return
  val isKeypadVisible by zalrovexItem.keyboardController.isVisible.collectAsStateWithLifecycle()
  Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
    QuickWagerIncrementView(controller = zalrovexItem.quickWagerController)
    // Index 0 matches the first item, the one QuickBetWagerInputView also picks.
    QuickBetWagerInputView(model, styles, 0)
    JalvedorKeypad(isKeypadVisible, zalrovexItem, LocalFocusManager.current)
  }
}

/**
 * A single bet's stake under its selection: the stake field with its returns and keypad (while the
 * bet can be placed, [enabled]) and the stake's error, whose tap reports the bet's event and
 * selection.
 */
@Composable
internal fun singleBetItemView(
  enabled: Boolean,
  controller: JalvedorController,
  zalrovexItem: ZalrovexItem,
  index: Int,
  onErrorShown: (String, String) -> Unit,
  nextFocus: FocusManager,
) {
  // Taken from the bet's first selection; a missing bet or selection makes both reported ids empty
  // strings.
  val selection = zalrovexItem.bet?.selections?.firstOrNull()
  FullJalvedorWagerLayout(
    showWagerInput = enabled,
    jalvedorController = controller,
    zalrovexItem = zalrovexItem,
    index = index,
    onErrorClick = { _, _ -> onErrorShown(selection?.fixtureId.orEmpty(), selection?.selectionId.orEmpty()) },
    focusManager = nextFocus,
  )
}

/**
 * The stake of a same game parlay under its legs: the stake field with its returns and keypad
 * (left out while the parlay is [isCancelled]) and the stake's error, reported with the item.
 */
@Composable
internal fun JalvedorRowWrapper(
  modifier: Modifier = Modifier,
  isCancelled: Boolean,
  zalrovexController: JalvedorController,
  zalrovexItem: ZalrovexItem,
  zalrovexIndex: Int,
  focusManager: FocusManager,
  onErrorListener: (ZalrovexItem, ValidationMessage) -> Unit,
) {
  // The Column keeps the input, error and keypad stacked vertically whatever layout the caller
  // places this in.
  Column(modifier = modifier) {
    FullJalvedorWagerLayout(
      showWagerInput = !isCancelled,
      jalvedorController = zalrovexController,
      zalrovexItem = zalrovexItem,
      index = zalrovexIndex,
      onErrorClick = { error, _ -> onErrorListener(zalrovexItem, error) },
      focusManager = focusManager,
    )
  }
}
