/*
 * Shared Compose building blocks for account forms and bet selection display: text fields for
 * two-factor codes, dates, drop-down choices, address suggestions and a segmented social security
 * number, plus switches, contact preference toggles, odds and market status badges, a selection
 * summary item, an image wrapper and a full-screen spinner. Field composables read their current
 * text and look from TextFieldState or TextFormInputState and report edits only through callbacks,
 * so the caller's state stays the source of truth. The read-only and address fields share one
 * outlined decoration box, and the plain drop-down uses a variant that adds a chevron. Toggle rows
 * and the segmented number field store values in MultipleInputController items as strings, and
 * read them back with toBoolean, so any value other than "true" (ignoring case) counts as off.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)

package com.pritebex.ballysports.uicomponents.compose.components

import android.app.DatePickerDialog
import android.view.ViewTreeObserver
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import coil.ImageLoader
import com.pritebex.ballysports.designsystem.component.toggle.BallyToggle
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseCodeTextField
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseSegmentTextField
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTextField
import com.pritebex.ballysports.uicomponents.compose.components.groupcontainer.GroupContainer
import com.pritebex.ballysports.uicomponents.compose.utils.debounceClickable
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.pritebex.ballysports.uicomponents.compose.views.FieldSection
import com.pritebex.ballysports.uicomponents.compose.views.SelectionLegsView
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import com.fullstory.compose.fsUnmask
import app.image.loader.ImageOptions
import coil.compose.AsyncImage
import fieldcontroller.TextFieldController
import app.search.model.DropDownInput
import app.dialog2.HyperlinkTextData
import formfield.HelperItemUIState
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import app.search.model.TextFormInputState
import java.util.Calendar
import app.locale3.TwoFactorAuthLocale
import odds.OddsChanges
import section.FieldSectionHeader
import app.layout3.OddsViewState
import app.layout3.SameGameParlay
import selection.Selection
import app.layout3.SimpleSelection
import tokens.AppColors
import tokens.AppTextStyles
import dimens.Dimens
import androidx.compose.material3.Icon as Material3Icon

/**
 * Builds a fresh TextFieldState from text, uiState and enabled on every composition and hands it
 * to BaseCodeTextField, so this layout holds no state of its own. The value-change and action-done
 * wrappers are remembered and keyed on the caller's callbacks, so BaseCodeTextField keeps the same
 * lambda instance until the caller passes a new one.
 */
@Composable
fun TwoFactorCodeLayout(
    text: String,
    uiState: TextFieldUIState,
    enabled: Boolean,
    locale: TwoFactorAuthLocale,
    fieldController: TextFieldController,
    onValueChange: (String) -> Unit,
    onActionDone: (String) -> Unit,
    onClear: () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val state = TextFieldState(text, textFieldUIState = uiState, isEnabled = enabled)
    val handleValueChange = remember(onValueChange) { { value: String -> onValueChange(value) } }
    val handleActionDone = remember(onActionDone) { { value: String -> onActionDone(value) } }
    BaseCodeTextField(
        modifier = Modifier,
        state = state,
        locale = locale,
        fieldController = fieldController,
        onValueChange = handleValueChange,
        onActionDone = handleActionDone,
        onClear = onClear,
        trailingContent = trailingContent,
    )
}

/**
 * Outlined decoration used by AddressFinderDropDownTextField and DatePickerField. The decoration
 * itself is always enabled, single-line and never in error, while the border box follows
 * state.enabled, so a disabled field only changes its border. A null hint becomes an empty
 * placeholder. The fixed 14.dp top and bottom padding sets the field's height around one line of
 * text.
 */
@Composable
fun BaseTextFieldDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    textFieldConfiguration: TextFieldConfiguration,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    state: TextFieldState,
) {
    TextFieldDefaults.OutlinedTextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = {
            Text(text = textFieldConfiguration.hint.orEmpty(), style = textFieldConfiguration.hintTextStyle)
        },
        colors = colors,
        contentPadding = PaddingValues(
            start = Dimens.spacingMedium,
            top = 14.dp,
            end = Dimens.spacingMedium,
            bottom = 14.dp,
        ),
        border = {
            TextFieldDefaults.BorderBox(
                enabled = state.enabled,
                isError = false,
                interactionSource = interactionSource,
                colors = colors,
            )
        },
    )
}

/**
 * Stacks an intro text, one toggle row per MultipleInputController item and a hyperlink paragraph,
 * with spacingXLarge between them.
 */
@Composable
fun ContactPreferenceBodyLayout(
    hyperlink: List<String>,
    contactPreferenceTitle: List<String>,
    multiController: MultipleInputController,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = Dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXLarge),
    ) {
        PritebexText(
            text = stringResource(2131951826),
            modifier = Modifier,
            textAlign = TextAlign.Start,
            style = AppTextStyles.bodyMedium,
        )
        // Resolves to the two-argument overload, which gives each row a PritebexSwitch with its own
        // remembered state.
        ContactPreferenceOptionsLayout(contactPreferenceTitle, multiController)
        // Each hyperlink string becomes a HyperlinkTextData with a null path, and onClick is an
        // empty lambda, so taps on these links run no action from here.
        HyperlinkText(
            fullText = stringResource(2131951827),
            textStyle = AppTextStyles.bodySmall,
            hyperlinkTextData = hyperlink.map { HyperlinkTextData(text = it, path = null) },
            hyperlinkTextStyle = AppTextStyles.linkText,
            onClick = {},
        )
    }
}

/**
 * Header row for the expandable contact preference group: the title takes 70% of the width and the
 * icon box takes the remaining 30%, with the icon aligned to its end.
 */
@Composable
fun ContactPreferenceHeaderLayout(
    state: TextFormInputState,
    isExpanded: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PritebexText(
            text = state.title,
            modifier = Modifier.weight(0.7f),
            textAlign = TextAlign.Start,
            style = AppTextStyles.titleMedium,
        )
        Box(
            modifier = Modifier.weight(0.3f),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Animates between 0 and 180 degrees whenever isExpanded flips, so the icon turns
            // upside down while the group is open and turns back when it closes.
            val rotation by animateFloatAsState(targetValue = if (isExpanded) 180f else 0f, label = "")
            Image(
                painter = painterResource(2131231394),
                contentDescription = stringResource(2131952334),
                modifier = Modifier.graphicsLayer(rotationZ = rotation),
            )
        }
    }
}

/**
 * Draws one row per controller item and takes the label from contactPreferenceTitle at the same
 * index, so the title list needs at least as many entries as there are items, or the lookup
 * throws. The toggle reads the item's string value, and a change writes "true" or "false" back
 * into that same item before the callbacks run. This lets the caller recompute derived state from
 * fresh values.
 */
@Composable
fun ContactPreferenceOptionsLayout(
    contactPreferenceTitle: List<String>,
    multiController: MultipleInputController,
    onOptionsChanged: () -> Unit,
    onSelectAllChanged: (Boolean) -> Unit,
) {
    val typography = LocalBallyTypography.current
    val terrain = LocalBallyColorsPalette.current.terrainPalettes
    multiController.items.forEachIndexed { index, item ->
        Row(
            modifier = Modifier.padding(
                start = Dimens.spacingLarge,
                top = Dimens.spacingLarge,
                bottom = Dimens.spacingLarge,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The palette stores colours as packed numbers, and Color(ULong) reads those bits
            // directly as a Compose colour.
            Text(
                text = contactPreferenceTitle[index],
                color = Color(terrain.terrainLightTextPrimary.toULong()),
                style = typography.controlLabelLarge,
            )
            // The spacer is the only weighted child, so it takes all the free width and pushes the
            // toggle to the row's end whatever the weight value is.
            Spacer(modifier = Modifier.weight(2f))
            // Turning a toggle off also forces select-all off. For example, with two items both
            // "true" and select-all on, switching the first one off writes "false",
            // onOptionsChanged recomputes all() as false, and onSelectAllChanged(false) then
            // confirms it. Turning a toggle on only goes through onOptionsChanged.
            BallyToggle(
                checked = multiController.items[index].value.value.toBoolean(),
                onCheckedChange = { checked ->
                    item.value.value = checked.toString()
                    onOptionsChanged()
                    if (!checked) {
                        onSelectAllChanged(false)
                    }
                },
            )
        }
    }
}

/**
 * The same outlined decoration as BaseTextFieldDecorationBox, plus a trailing chevron whose
 * direction follows expanded. DropDownTextField passes its own expanded flag here, so the icon
 * stays in step with the menu.
 */
@Composable
fun DropDownFieldDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    textFieldConfiguration: TextFieldConfiguration,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    expanded: Boolean,
    state: TextFieldState,
) {
    TextFieldDefaults.OutlinedTextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = {
            Text(text = textFieldConfiguration.hint.orEmpty(), style = textFieldConfiguration.hintTextStyle)
        },
        trailingIcon = { TrailingIcon(expanded = expanded) },
        colors = colors,
        contentPadding = PaddingValues(
            start = Dimens.spacingMedium,
            top = 14.dp,
            end = Dimens.spacingMedium,
            bottom = 14.dp,
        ),
        border = {
            TextFieldDefaults.BorderBox(
                enabled = state.enabled,
                isError = false,
                interactionSource = interactionSource,
                colors = colors,
            )
        },
    )
}

/**
 * Free-text field with a suggestion menu underneath. Two local flags drive it: isFocused mirrors
 * focus and gates the "no results" error and the keyboard-close clearing, and isDismissed hides
 * the menu after a pick or outside tap until the user types again. onExpandedChange is a no-op, so
 * tapping the box never toggles the menu; only the suggestion list and isDismissed decide whether
 * it shows.
 */
@Composable
fun AddressFinderDropDownTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit = {},
    onClearValues: () -> Unit,
) {
    val isFocused = remember { mutableStateOf(false) }
    val isDismissed = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // The listener is registered on the current ViewTreeObserver and removed in onDispose. If the
    // observer instance changes, the effect re-runs, so the listener is never left attached after
    // the field leaves composition.
    DisposableEffect(viewTreeObserver) {
        // Clears the entered values once the keyboard is closed while the field is focused.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When the root window insets are not available, the keyboard is treated as open, so
            // nothing gets cleared on that layout pass.
            val isKeyboardOpen = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            // Layout passes fire often. Resetting isFocused before onClearValues means the clear
            // runs once per keyboard close and not on every later pass while the field stays
            // unfocused.
            if (!isKeyboardOpen && isFocused.value) {
                isFocused.value = false
                onClearValues()
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // Matches only if the whole text contains at least one ASCII letter or digit. For example, "12
    // Main" matches, while "  -" and an empty string do not.
    val hasAlphanumeric = Regex(".*[a-zA-Z0-9].*").matches(state.text)
    val suggestions = state.suggestions
    // The error shows only when the user has typed something meaningful, no suggestions came back,
    // and the field is focused. For example, "zz9" with an empty list while focused gives true,
    // but the same text after focus is lost gives false.
    val showNoResults = state.text.length > 0 && suggestions.isEmpty() && isFocused.value && hasAlphanumeric
    val keyboardController = LocalSoftwareKeyboardController.current
    // Every IME action (done, go, next, previous, search, send) is routed to this one handler. It
    // hides the keyboard, drops the focus flag and clears the values. The handler is remembered
    // and keyed on onClearValues and the keyboard controller, so it is rebuilt only when one of
    // them changes.
    val onImeAction: KeyboardActionScope.() -> Unit = remember(onClearValues, keyboardController) {
        {
            keyboardController?.hide()
            isFocused.value = false
            onClearValues()
        }
    }
    // The configuration is rebuilt on each composition with the library defaults for everything
    // except the keyboard actions and the error flag derived above.
    val textFieldConfiguration = TextFieldConfiguration(
        keyboardActions = KeyboardActions(
            onDone = onImeAction,
            onGo = onImeAction,
            onNext = onImeAction,
            onPrevious = onImeAction,
            onSearch = onImeAction,
            onSend = onImeAction,
        ),
        isError = showNoResults,
    )
    val borderColor = state.uiState.borderColor
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = borderColor,
        unfocusedBorderColor = borderColor,
        trailingIconColor = AppColors.iconDefault,
    )
    // The menu is open exactly when there are suggestions and the user has not dismissed it.
    ExposedDropdownMenuBox(
        expanded = suggestions.isNotEmpty() && !isDismissed.value,
        onExpandedChange = {},
    ) {
        BasicTextField(
            value = state.text,
            onValueChange = { value ->
                isDismissed.value = false
                onValueChange(value)
            },
            modifier = modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                    // The local flag is updated before the caller hears about the change, so
                    // showNoResults and the keyboard listener already see the new focus value.
                    onFocusChanged(focusState)
                },
            enabled = state.enabled,
            textStyle = textFieldConfiguration.contentTextStyle,
            keyboardOptions = textFieldConfiguration.keyboardOptions,
            keyboardActions = textFieldConfiguration.keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                BaseTextFieldDecorationBox(
                    state.text,
                    innerTextField,
                    textFieldConfiguration,
                    interactionSource,
                    colors,
                    state,
                )
            },
        )
        // An outside tap sets isDismissed and does not change the suggestions, so the menu stays
        // closed until the next keystroke.
        ExposedDropdownMenu(
            expanded = suggestions.isNotEmpty() && !isDismissed.value,
            onDismissRequest = { isDismissed.value = true },
        ) {
            // Choosing a suggestion marks the menu dismissed, then sends the suggestion text
            // through onValueChange as if the user had typed it.
            suggestions.forEach { suggestion ->
                DropdownMenuItem(
                    onClick = {
                        isDismissed.value = true
                        onValueChange(suggestion)
                    },
                ) {
                    Text(text = suggestion)
                }
            }
        }
    }
}

/**
 * Shows odds text struck through. The box width is IntrinsicSize.Min, so it shrinks to the text
 * plus its horizontal padding, and the canvas fills that box inset by spacingXSmall.
 */
@Composable
fun AttemptedOddsView(odds: String) {
    Box(
        modifier = Modifier.width(IntrinsicSize.Min).height(Dimens.spacingXXXLarge),
        contentAlignment = Alignment.Center,
    ) {
        PritebexText(
            text = odds,
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
            style = AppTextStyles.captionMedium,
        )
        // Strikes through the previously attempted odds.
        Canvas(modifier = Modifier.padding(Dimens.spacingXSmall).fillMaxSize()) {
            // Draws a single gray line at half the canvas height, from the left edge to the right
            // edge. For a 40 by 24 canvas it runs from (0, 12) to (40, 12).
            drawLine(
                color = Color.Gray,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
            )
        }
    }
}

/**
 * Stateful wrapper around PritebexSwitchStateless. checkedState is remembered without a key, so
 * isChecked seeds it only on the first composition. If a caller later passes true where it first
 * passed false, the switch keeps showing the local value until the user toggles it.
 */
@Composable
fun PritebexSwitch(
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit,
    isChecked: Boolean = false,
) {
    val checkedState = remember { mutableStateOf(isChecked) }
    val checked = checkedState.value
    // The local state is updated before the caller's callback, so the switch redraws from
    // checkedState whatever the caller does with the value.
    val onChange = remember(onCheckedChanged) {
        { value: Boolean ->
            checkedState.value = value
            onCheckedChanged(value)
        }
    }
    PritebexSwitchStateless(
        modifier = modifier,
        checked = checked,
        onCheckedChanged = onChange,
    )
}

/**
 * The caller owns checked. The switch uses a white thumb and fully opaque checked and unchecked
 * track colours, and its height is fixed at spacingXXLarge.
 */
@Composable
fun PritebexSwitchStateless(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    val colors = SwitchDefaults.colors(
        checkedThumbColor = Color.White,
        checkedTrackColor = AppColors.switchTrackChecked,
        checkedTrackAlpha = 1f,
        uncheckedTrackColor = AppColors.switchTrackUnchecked,
        uncheckedTrackAlpha = 1f,
    )
    val onChange = remember(onCheckedChanged) { { value: Boolean -> onCheckedChanged(value) } }
    Switch(
        checked = checked,
        onCheckedChange = onChange,
        modifier = modifier.height(Dimens.spacingXXLarge),
        colors = colors,
    )
}

/**
 * LazyColumn that appends bottom space whenever the JalvedorClient reports any selections.
 * collectAsStateWithLifecycle collects the selections flow only while the lifecycle is at least
 * STARTED, so the spacer appears or disappears as selections change on screen.
 */
@Composable
fun JalvedorEnabledLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    jalvedorClient: JalvedorClient,
    content: LazyListScope.() -> Unit,
) {
    val isJalvedorVisible = jalvedorClient.selections.collectAsStateWithLifecycle().value.isNotEmpty()
    // Providing null for LocalOverscrollConfiguration turns off the overscroll effect for this
    // list and everything inside it.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyColumn(
            modifier = modifier,
            state = state,
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
            // While the jalvedor is visible, a spacer of spacingXXXLarge is appended after the
            // caller's items, leaving room at the end of the list.
            if (isJalvedorVisible) {
                item { Spacer(modifier = Modifier.height(Dimens.spacingXXXLarge)) }
            }
        }
    }
}

/**
 * Thin wrapper over Coil's AsyncImage. imageModel is called during composition to get the model,
 * and null imageOptions are replaced by a default ImageOptions. The options' testTag is applied to
 * the modifier, and the previewPlaceholder resource is shown while the image loads.
 */
@Composable
fun CoilImageLoader(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    imageLoader: ImageLoader,
    imageOptions: ImageOptions? = null,
    previewPlaceholder: Int,
) {
    val options = imageOptions ?: ImageOptions()
    AsyncImage(
        model = imageModel(),
        contentDescription = options.contentDescription,
        imageLoader = imageLoader,
        modifier = modifier.testTag(options.testTag),
        placeholder = painterResource(previewPlaceholder),
        alignment = options.alignment,
        contentScale = options.contentScale,
        alpha = options.alpha,
        colorFilter = options.colorFilter,
    )
}

/**
 * Wraps the contact preference header and body in an expandable GroupContainer, which supplies the
 * expanded flag to the header lambda. The outer box adds spacingXXLarge above the group.
 */
@Composable
fun ContactPreferenceField(
    state: TextFormInputState,
    hyperlink: List<String>,
    contactPreferenceTitle: List<String>,
    multiController: MultipleInputController,
) {
    Box(modifier = Modifier.fillMaxWidth().padding(top = Dimens.spacingXXLarge)) {
        GroupContainer(
            modifier = Modifier.fillMaxWidth(),
            isExpandable = true,
            header = { isExpanded -> ContactPreferenceHeaderLayout(state, isExpanded) },
            content = { ContactPreferenceBodyLayout(hyperlink, contactPreferenceTitle, multiController) },
        )
    }
}

/**
 * Two-argument overload: each row gets a PritebexSwitch that keeps its own checked state. The
 * item's value is read as isChecked, but the switch uses it only on first composition, so later
 * changes to the item made elsewhere, such as by a select-all, do not move these switches. As in
 * the other overload, contactPreferenceTitle must cover every item index.
 */
@Composable
fun ContactPreferenceOptionsLayout(
    contactPreferenceTitle: List<String>,
    multiController: MultipleInputController,
) {
    multiController.items.forEachIndexed { index, item ->
        Row {
            PritebexText(text = contactPreferenceTitle[index], style = AppTextStyles.bodyRegular)
            Spacer(modifier = Modifier.weight(2f))
            val isChecked = multiController.items[index].value.value.toBoolean()
            // Keyed on the item, so each row's callback keeps writing to its own item across
            // recompositions. The item stores "true" or "false".
            val onCheckedChanged = remember(item) { { checked: Boolean -> item.value.value = checked.toString() } }
            PritebexSwitch(onCheckedChanged = onCheckedChanged, isChecked = isChecked)
        }
    }
}

/**
 * Adds a select-all toggle above the option rows. isAllSelected starts as all() over the items, so
 * an empty item list starts with select-all on, since all() of nothing is true. The flag is then
 * kept current by the callbacks, not recomputed on every composition. BallyTheme supplies the
 * typography and palette locals that SelectAllField and the options layout read.
 */
@Composable
fun ContactPreferencesWithSelectAllField(
    contactPreferenceTitle: List<String>,
    multiController: MultipleInputController,
) {
    val isAllSelected = remember {
        mutableStateOf(multiController.items.all { it.value.value.toBoolean() })
    }
    BallyTheme {
        Column {
            // Switching select-all writes the same string into every item, so each row toggle,
            // which reads its item directly, follows in the same recomposition.
            SelectAllField(
                isChecked = isAllSelected.value,
                onSelectedAll = { checked ->
                    isAllSelected.value = checked
                    multiController.items.forEach { it.value.value = checked.toString() }
                },
            )
            // This is the overload with change callbacks. The two-argument overload keeps each
            // switch's state locally through PritebexSwitch.
            ContactPreferenceOptionsLayout(
                contactPreferenceTitle = contactPreferenceTitle,
                multiController = multiController,
                onOptionsChanged = {
                    isAllSelected.value = multiController.items.all { it.value.value.toBoolean() }
                },
                onSelectAllChanged = { isAllSelected.value = it },
            )
        }
    }
}

/**
 * Read-only date field that opens the platform date dialog each time it gains focus. The dialog
 * starts at the last picked date, or today at first, because the picked year, month and day are
 * kept in remembered state. A picked date is sent through onValueChange as text, and dismissing
 * the dialog clears focus, so the next tap triggers a new focus change and reopens it.
 */
@Composable
fun DatePickerField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    textFieldConfiguration: TextFieldConfiguration,
    onFocusChanged: (FocusState) -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val borderColor = state.uiState.borderColor
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = borderColor,
        unfocusedBorderColor = borderColor,
        trailingIconColor = AppColors.iconSecondary,
    )
    val context = LocalContext.current
    // A Calendar is created on every composition, but only the first one's values seed the
    // remembered year, month and day.
    val calendar = Calendar.getInstance()
    val year = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val month = remember { mutableStateOf(calendar.get(Calendar.MONTH)) }
    val day = remember { mutableStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    val fieldModifier = modifier
        .onFocusChanged { focusState ->
            onFocusChanged(focusState)
            if (focusState.isFocused) {
                // A new dialog is built and shown on each focus gain. The field never opens it any
                // other way.
                DatePickerDialog(
                    context,
                    { _, selectedYear, selectedMonth, selectedDay ->
                        year.value = selectedYear
                        month.value = selectedMonth
                        day.value = selectedDay
                        // DatePickerDialog gives a zero-based month, so 1 is added: month index 0
                        // and day 7 become "0107" followed by the four-digit year. The result is
                        // always the eight digits MMDDYYYY that the date field takes.
                        onValueChange(String.format("%02d%02d%04d", selectedMonth + 1, selectedDay, selectedYear))
                    },
                    year.value,
                    month.value,
                    day.value,
                ).apply {
                    // Dialog dismissal clears focus, including dismissal after a date is picked.
                    // Without this the field would stay focused, and tapping it again would not
                    // produce a focus change to reopen the dialog.
                    setOnDismissListener { focusManager.clearFocus() }
                }.show()
            }
        }
        .fillMaxWidth()
    // Indicator lines of zero thickness draw no underline, so the only visible edge is the
    // outlined border from the decoration box.
    val textFieldModifier = with(TextFieldDefaults) {
        fieldModifier.indicatorLine(
            enabled = state.enabled,
            isError = false,
            interactionSource = interactionSource,
            colors = colors,
            focusedIndicatorLineThickness = 0.dp,
            unfocusedIndicatorLineThickness = 0.dp,
        )
    }
    val handleValueChange = remember(onValueChange) { { value: String -> onValueChange(value) } }
    // readOnly blocks keyboard edits, so in practice the text changes only through the dialog
    // callback above, which calls onValueChange directly.
    BasicTextField(
        value = state.text,
        onValueChange = handleValueChange,
        modifier = textFieldModifier,
        enabled = state.enabled,
        readOnly = true,
        textStyle = textFieldConfiguration.contentTextStyle,
        keyboardOptions = textFieldConfiguration.keyboardOptions,
        keyboardActions = textFieldConfiguration.keyboardActions,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            BaseTextFieldDecorationBox(
                state.text,
                innerTextField,
                textFieldConfiguration,
                interactionSource,
                colors,
                state,
            )
        },
    )
}

/**
 * Read-only field that opens a menu of state.suggestions. ExposedDropdownMenuBox flips the local
 * expanded flag when the field is tapped, and the same flag drives both the menu and the chevron
 * in the decoration. Choosing an option reports it and closes the menu.
 */
@Composable
fun DropDownTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onFocusChanged: (FocusState) -> Unit = {},
    textFieldConfiguration: TextFieldConfiguration,
    onValueChange: (String) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val borderColor = state.uiState.borderColor
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = borderColor,
        unfocusedBorderColor = borderColor,
        trailingIconColor = AppColors.iconDefault,
    )
    val expanded = remember { mutableStateOf(false) }
    val onExpandedChange = remember { { value: Boolean -> expanded.value = value } }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = onExpandedChange,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Edits are ignored here because the field is read-only; values only arrive through menu
        // picks.
        BasicTextField(
            value = state.text,
            onValueChange = {},
            modifier = modifier.fillMaxWidth().onFocusChanged(onFocusChanged),
            enabled = state.enabled,
            readOnly = true,
            textStyle = textFieldConfiguration.contentTextStyle,
            keyboardOptions = textFieldConfiguration.keyboardOptions,
            keyboardActions = textFieldConfiguration.keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                DropDownFieldDecorationBox(
                    state.text,
                    innerTextField,
                    textFieldConfiguration,
                    interactionSource,
                    colors,
                    expanded.value,
                    state,
                )
            },
        )
        // The options come from state.suggestions, so an empty list opens an empty menu.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            state.suggestions.forEach { option ->
                DropdownMenuItem(
                    onClick = {
                        onValueChange(option)
                        expanded.value = false
                    },
                ) {
                    Text(text = option)
                }
            }
        }
    }
}

/**
 * Bordered container that toggles a menu on each tap, without a ripple. The caller draws both the
 * visible content and the menu items from the same DropDownInput. expanded is local, so the caller
 * cannot open or close the menu from outside.
 */
@Composable
fun DropDownView(
    modifier: Modifier = Modifier,
    input: DropDownInput,
    content: @Composable (DropDownInput) -> Unit,
    dropDownItemContent: @Composable ColumnScope.(DropDownInput) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(Dimens.spacingMedium)
    val onClick = remember { { expanded.value = !expanded.value } }
    val containerModifier = modifier
        .border(BorderStroke(2.dp, Color.Black), shape)
        .padding(Dimens.spacingMedium)
        .noRippleClickable(onClick)
    ConstraintLayout(modifier = containerModifier) {
        // ConstraintLayout ties the menu's top to the content's bottom, so the menu is anchored
        // under the content and not at the container's top.
        val (contentRef, menuRef) = createRefs()
        Box(modifier = Modifier.constrainAs(contentRef) { top.linkTo(parent.top) }) {
            content(input)
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.constrainAs(menuRef) { top.linkTo(contentRef.bottom) },
        ) {
            dropDownItemContent(input)
        }
    }
}

/**
 * Covers all the space it is given with backgroundColor and centres a spinner at its own natural
 * size. The fsUnmask modifier comes from the FullStory compose library.
 */
@Composable
fun FullScreenLoading(
    backgroundColor: Color,
    indicatorColor: Color,
) {
    Box(
        modifier = Modifier.fsUnmask().fillMaxSize().background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize(),
            color = indicatorColor,
        )
    }
}

/**
 * Fixed text shown as the leading icon of SSNTextField, inset by spacingMedium from the start
 * edge.
 */
@Composable
fun LeadingIcon() {
    PritebexText(
        text = "\u2022\u2022\u2022 \u2022\u2022",
        modifier = Modifier.padding(start = Dimens.spacingMedium),
    )
}

/**
 * SUSPENDED and CLOSED each show their own status image in place of odds. Any other status,
 * including null, shows OddsView when odds are given and nothing at all otherwise.
 */
@Composable
fun MarketStatusView(
    status: DomainMarketStatus? = null,
    oddsFormat: OddsFormatOptions = OddsFormatOptions.AMERICAN,
    oddsChanges: OddsChanges = OddsChanges(),
    odds: OddsViewState? = null,
) {
    when (status) {
        DomainMarketStatus.SUSPENDED -> {
            Image(
                painter = painterResource(2131231341),
                contentDescription = "MarketStatus",
                modifier = Modifier.padding(end = Dimens.spacingXSmall),
            )
        }
        DomainMarketStatus.CLOSED -> {
            Image(
                painter = painterResource(2131231344),
                contentDescription = "MarketStatus",
                modifier = Modifier.padding(end = Dimens.spacingXSmall),
            )
        }
        else -> {
            if (odds != null) {
                OddsView(
                    state = odds,
                    oddsFormat = oddsFormat,
                    oddsChanges = oddsChanges,
                )
            }
        }
    }
}

/**
 * Odds badge with a fixed 21.dp height, a transparent background and a 1.dp border. The displayed
 * text comes from state.formattedOdds with the chosen format and changes, so all formatting lives
 * in OddsViewState.
 */
@Composable
fun OddsView(
    state: OddsViewState,
    oddsFormat: OddsFormatOptions,
    oddsChanges: OddsChanges,
) {
    Card(
        modifier = Modifier.height(21.dp),
        shape = RoundedCornerShape(Dimens.spacingXSmall),
        backgroundColor = Color.Transparent,
        border = BorderStroke(1.dp, AppColors.oddsBorder),
        elevation = 0.dp,
    ) {
        Box(contentAlignment = Alignment.Center) {
            PritebexText(
                text = state.formattedOdds(oddsFormat, oddsChanges),
                modifier = Modifier.padding(horizontal = Dimens.spacingXSmall),
                style = AppTextStyles.captionMedium,
            )
        }
    }
}

/**
 * The target angle is the orientation's degrees, plus 180 when isRotated. For example, an
 * orientation of 90 degrees animates to 270 when rotated and back to 90 when not.
 * animateFloatAsState makes each flip a smooth turn.
 */
@Composable
fun RotatableChevronIcon(
    modifier: Modifier = Modifier,
    size: Dp,
    tint: Color,
    defaultOrientation: ChevronOrientation,
    isRotated: Boolean = false,
    contentDescription: String? = null,
) {
    val rotation = animateFloatAsState(
        targetValue = if (isRotated) defaultOrientation.degrees + 180f else defaultOrientation.degrees,
        label = "chevron_rotation",
    )
    Material3Icon(
        painter = painterResource(2131231504),
        contentDescription = contentDescription,
        modifier = modifier.size(size).rotate(rotation.value),
        tint = tint,
    )
}

/**
 * Renders one segment field per controller item in a row. Each edit is written into its item, then
 * updateSelection is called on the controller. Backspace in an empty segment moves focus to the
 * previous one. The last segment takes at most 4 characters and the others at most 6, and filling
 * the last one to 4 clears focus.
 */
@Composable
fun SSNField(
    modifier: Modifier = Modifier,
    multipleInputController: MultipleInputController,
    focusManager: FocusManager,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val isFocused = remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        multipleInputController.items.forEachIndexed { index, item ->
            val fieldValue = item.value
            val isLast = index == multipleInputController.items.size - 1
            BaseSegmentTextField(
                modifier = Modifier
                    .onKeyEvent { keyEvent ->
                        // Moves back to the previous part when deleting from an empty one.
                        if (keyEvent.key == Key.Backspace && fieldValue.value.isNullOrEmpty() && index > 0) {
                            focusManager.moveFocus(FocusDirection.Previous)
                        } else {
                            false
                        }
                    }
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            isFocused.value = true
                        }
                    },
                value = fieldValue.value ?: "",
                uiState = item.uiState.value,
                enabled = true,
                maxLength = if (!isLast) 6 else 4,
                onValueChange = { newValue ->
                    item.value.value = newValue
                    // the number is the parts joined: without this it stayed empty (the review got no SSN)
                    multipleInputController.updateSelection()
                    if (isLast && newValue.length >= 4) {
                        // Focus is cleared once the last part holds its full four characters.
                        focusManager.clearFocus()
                    }
                },
            )
        }
        // Runs once after the first composition and resets the flag, so isFocused starts out
        // false.
        LaunchedEffect(Unit) {
            isFocused.value = false
        }
        // The observer resets isFocused on ON_PAUSE and is removed on dispose. Keying on
        // lifecycleOwner re-registers it if the owner changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    isFocused.value = false
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}

/**
 * Full-width SSN text field that accepts digits only. A change is forwarded only when every
 * character is a digit, so "12a" is dropped and the field keeps its previous text. An empty string
 * passes, because all() on no characters is true, so clearing still works. The caller's
 * configuration is copied with LeadingIcon as its leading icon.
 */
@Composable
fun SSNTextField(
    modifier: Modifier = Modifier,
    state: TextFormInputState,
    onValueChange: (String) -> Unit,
    textFieldConfiguration: TextFieldConfiguration,
    onFocusChanged: (FocusState) -> Unit = {},
) {
    // Remembered and keyed on the caller's focus callback, so the modifier gets a stable lambda
    // until that callback changes.
    val handleFocusChanged = remember(onFocusChanged) { { focusState: FocusState -> onFocusChanged(focusState) } }
    val fieldModifier = modifier
        .fillMaxWidth()
        .onFocusChanged(handleFocusChanged)
        .testTag(state.testTag)
    val configuration = textFieldConfiguration.copy(leadingIcon = { LeadingIcon() })
    val digitsOnly: (String) -> Boolean = { text -> text.all { it.isDigit() } }
    val handleValueChange = remember(onValueChange) { { value: String -> onValueChange(value) } }
    BaseTextField(
        modifier = fieldModifier,
        state = state.textFieldState,
        onClickTrailingIcon = {},
        onValueChange = { value -> if (digitsOnly(value)) handleValueChange(value) },
        isWarning = false,
        textFieldConfiguration = configuration,
    )
}

/**
 * Label with a toggle at the row's end. The toggle passes its new value straight to onSelectedAll,
 * so the caller owns both the checked state and what select-all changes.
 */
@Composable
fun SelectAllField(
    isChecked: Boolean,
    onSelectedAll: (Boolean) -> Unit,
) {
    val typography = LocalBallyTypography.current
    val terrain = LocalBallyColorsPalette.current.terrainPalettes
    Row(
        modifier = Modifier.padding(vertical = Dimens.spacingLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(2131952984),
            color = Color(terrain.terrainLightTextPrimary.toULong()),
            style = typography.controlLabelLarge,
        )
        Spacer(modifier = Modifier.weight(1f))
        BallyToggle(
            checked = isChecked,
            onCheckedChange = onSelectedAll,
        )
    }
}

/**
 * Summary row for a bet selection. The top line shows an optional parlay icon and a description on
 * the left, and an optional cashout icon and the market status or odds on the right. Below it come
 * the market name for simple selections and then either the legs or the fixture description. Taps
 * reach navigateToEvent only when the selection is not disabled.
 */
@Composable
fun SelectionInfoItem(
    modifier: Modifier = Modifier,
    data: Selection,
    oddsFormat: OddsFormatOptions,
    oddsChanges: OddsChanges = OddsChanges(),
    navigateToEvent: () -> Unit,
) {
    // A disabled selection still gets debounceClickable, but with an empty lambda, so tapping it
    // does nothing.
    val onClick = if (!data.isDisabled) navigateToEvent else null
    Column(
        modifier = modifier.fillMaxWidth().debounceClickable(onClick ?: {}),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (data is SameGameParlay) {
                    Material3Icon(
                        painter = painterResource(2131231526),
                        contentDescription = null,
                        modifier = Modifier.padding(end = Dimens.spacingMedium),
                        tint = Color.Unspecified,
                    )
                }
                // Only a SimpleSelection has its own name here, and a null name shows as empty
                // text. Every other selection type shows one fixed string resource.
                val description = if (data is SimpleSelection) {
                    data.selectionName ?: ""
                } else {
                    stringResource(2131952963)
                }
                PritebexText(
                    text = description,
                    modifier = Modifier.testTag("Jalvedor_selection_description"),
                    style = AppTextStyles.bodyBold,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (data.hasCashout) {
                    Image(
                        painter = painterResource(2131231361),
                        contentDescription = "Cashout",
                        modifier = Modifier.padding(end = Dimens.spacingXSmall),
                    )
                }
                // A selection that is not a SimpleSelection passes a null status, so
                // MarketStatusView always falls through to showing its odds, if present.
                MarketStatusView(
                    status = if (data is SimpleSelection) data.marketStatus else null,
                    oddsFormat = oddsFormat,
                    oddsChanges = oddsChanges,
                    odds = data.odds,
                )
            }
        }
        if (data is SimpleSelection) {
            PritebexText(
                text = data.marketName ?: "",
                modifier = Modifier.testTag("Betsip_market_description"),
                textAlign = TextAlign.Left,
                style = AppTextStyles.captionMedium,
            )
        }
        // Legs are shown only for an enabled selection that has a legs list. A disabled selection,
        // or one with null legs, shows the fixture description instead, with null shown as empty
        // text.
        if (!data.isDisabled && data.legs != null) {
            SelectionLegsView(legs = data.legs.orEmpty())
        } else {
            PritebexText(
                text = data.fixtureDescription ?: "",
                modifier = Modifier.testTag("Jalvedor_fixture_description"),
                textAlign = TextAlign.Left,
                style = AppTextStyles.captionMedium,
            )
        }
    }
}

/**
 * Puts SSNField inside a FieldSection whose header is built from an icon resource, the state's
 * title and two string resources. The section's current focus manager is passed in, so backspace
 * and completion can move or clear focus.
 */
@Composable
fun SocialSecurityNumberField(
    state: TextFormInputState,
    mainController: MultipleInputController,
) {
    FieldSection(
        header = FieldSectionHeader(
            2131231379,
            state.title,
            stringResource(2131953021),
            stringResource(2131952978),
        ),
    ) {
        SSNField(
            multipleInputController = mainController,
            focusManager = LocalFocusManager.current,
        )
    }
}

/**
 * Helper line under a field: an icon and either the given content or the helper text.
 * mergeDescendants makes accessibility services read the row as one node, and the icon has no
 * description of its own. Icon and text colours come from the helper palette.
 */
@Composable
fun TextFieldHelperItem(
    modifier: Modifier = Modifier,
    text: String,
    uiState: HelperItemUIState,
    helperTestTag: String,
    content: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .testTag(helperTestTag),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(uiState.icon),
            contentDescription = null,
            tint = Color(LocalBallyColorsPalette.current.helperPalettes.helperDefaultIcon.toULong()),
        )
        // invoke returns Unit, which is never null, so PritebexText is drawn only when content is
        // null. Content that is given replaces the text.
        content?.invoke() ?: PritebexText(
            text = text,
            color = Color(LocalBallyColorsPalette.current.helperPalettes.helperDefaultText.toULong()),
            textAlign = TextAlign.Start,
            style = LocalBallyTypography.current.formHelperText,
        )
    }
}

/**
 * Chevron button for drop-down fields. clearAndSetSemantics with an empty block removes it from
 * the accessibility tree. The default onClick does nothing, and DropDownFieldDecorationBox uses
 * that default, so taps on the chevron are left to the surrounding menu box.
 */
@Composable
fun TrailingIcon(
    expanded: Boolean,
    onClick: () -> Unit = {},
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.clearAndSetSemantics {},
    ) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
    }
}

/**
 * Section with a switch whose initial position comes from isChecked. Because PritebexSwitch keeps
 * its own state after the first composition, later isChecked values do not move it, and every
 * change is reported through onCheckedChanged.
 */
@Composable
fun TwoFactorAuthenticationField(
    state: TextFormInputState,
    onCheckedChanged: (Boolean) -> Unit,
    isChecked: Boolean,
) {
    FieldSection(
        header = FieldSectionHeader(
            2131231422,
            state.title,
            null,
            stringResource(2131952981),
        ),
    ) {
        PritebexSwitch(onCheckedChanged = onCheckedChanged, isChecked = isChecked)
    }
}

/**
 * Connects a TextFieldController to TwoFactorCodeLayout. The controller's text, uiState and
 * enabled flows are collected as Compose state, so each emission recomposes the field. Edits go
 * back through updateText and clearing through clear(), which keeps the controller the single
 * owner of the value.
 */
@Composable
fun TwoFactorCodeField(
    locale: TwoFactorAuthLocale,
    fieldController: TextFieldController,
    onActionDone: (String) -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // collectAsState with no initial value reads the StateFlow's current value at once and
        // keeps collecting regardless of lifecycle, unlike the lifecycle-aware collection in
        // JalvedorEnabledLazyColumn.
        val text by fieldController.fieldState.text.collectAsState()
        val fieldState = fieldController.fieldState
        val uiState by fieldState.uiState.collectAsState()
        val enabled by fieldState.enabled.collectAsState()
        val handleActionDone = remember(onActionDone) { { value: String -> onActionDone(value) } }
        TwoFactorCodeLayout(
            text = text,
            uiState = uiState,
            enabled = enabled,
            locale = locale,
            fieldController = fieldController,
            onValueChange = { value -> fieldController.updateText(value) },
            onActionDone = handleActionDone,
            onClear = { fieldController.clear() },
            trailingContent = trailingContent,
        )
    }
}
