@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)

package com.pritebex.ballysports.uicomponents.compose.views

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import banners.BannerData
import checkboxes.CheckBoxFormItem
import com.pritebex.ballysports.designsystem.component.button.PrimaryButton
import com.pritebex.ballysports.designsystem.component.button.SecondaryButton
import com.pritebex.ballysports.designsystem.component.button.StatefulButtonState
import com.pritebex.ballysports.designsystem.component.checkbox.PritebexCheckBox
import com.pritebex.ballysports.designsystem.theme.PritebexTheme
import com.pritebex.ballysports.designsystem.theme.LocalPritebexColors
import com.pritebex.ballysports.designsystem.theme.LocalPritebexTypography
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.AddressFinderView
import com.pritebex.ballysports.uicomponents.compose.components.PritebexLogoHeader
import com.pritebex.ballysports.uicomponents.compose.components.BannerContent
import com.pritebex.ballysports.uicomponents.compose.components.BannerHyperlinkContent
import com.pritebex.ballysports.uicomponents.compose.components.ContactPreferenceView
import com.pritebex.ballysports.uicomponents.compose.components.ContactPreferenceWithSelectAllView
import com.pritebex.ballysports.uicomponents.compose.components.DatePickerView
import com.pritebex.ballysports.uicomponents.compose.components.DropDownView
import com.pritebex.ballysports.uicomponents.compose.components.HelperText
import com.pritebex.ballysports.uicomponents.compose.components.SocialSecurityNumberInputs
import com.pritebex.ballysports.uicomponents.compose.components.SocialSecurityNumberView
import com.pritebex.ballysports.uicomponents.compose.components.SocialSecurityTextField
import com.pritebex.ballysports.uicomponents.compose.components.TwoFactorAuthenticationView
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTextField
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.AlertDialogContent
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.GeoRestrictedDialogContent
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SessionReminderContent
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishIcon
import com.pritebex.ballysports.uicomponents.compose.components.images.RemoteImage
import com.pritebex.ballysports.uicomponents.compose.components.textcheckbox.TextCheckBox
import com.pritebex.ballysports.uicomponents.compose.utils.asString
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.pritebex.ballysports.uicomponents.compose.utils.safeClickable
import com.pritebex.ballysports.uicomponents.controllers.matchclock.rememberMatchClock
import com.pritebex.ballysports.uicomponents.enums.ParlayCircleType
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseCheckBoxFormItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseCheckBoxListFormItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseContactPreferenceFormItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import com.pritebex.ballysports.uicomponents.inputcontroller.validator.IInputValidator
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.pritebex.ballysports.uicomponents.util.rememberEventStartTime
import com.fullstory.compose.fsMask
import com.fullstory.compose.fsUnmask
import containers.RoundedSurface
import eventdetails.DefaultEventDetails
import eventdetails.EventDetails
import eventdetails.MarqueeEventDetails
import eventmodels.NumericScore
import eventmodels.SportEvent
import eventmodels.TextScore
import events.EventData
import formstate.DialogInput
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldHelperState
import app.search.model.TextFieldState
import java.util.Locale
import styles.AppColors
import dimens.Dimens
import styles.TextStyles
import tokens.Corners
import app.dialog2.CouponInfo
import app.dialog2.DialogContent
import app.dialog2.GeoPackRuleViolation
import app.dialog2.HyperlinkTextData
import app.dialog2.SessionReminderDialog
import app.dialog2.SwitchToSpanish

@Composable
fun SSNFormInputView(
    modifier: Modifier = Modifier,
    mainController: MultipleInputController,
    focusManager: FocusManager,
    helperState: TextFieldHelperState
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag("Registration_SSN_layout")
    ) {
        SocialSecurityNumberInputs(mainController, focusManager, helperState)
    }
}

@Composable
fun SocialSecurityNumberComponent(item: BaseFormItem) {
    val textFieldState = item.getTextFieldState()
    // Generic arguments are erased at runtime, so this cast only checks the
    // MultipleInputController class. A controller with another validator type is not caught here.
    @Suppress("UNCHECKED_CAST")
    val mainController = item.getController() as MultipleInputController<IInputValidator>
    SocialSecurityNumberView(textFieldState, mainController)
}

@Composable
fun SocialSecurityTextFieldComponent(item: BaseFormItem) {
    SocialSecurityTextField(
        textFieldState = item.getTextFieldState(),
        keyboardActions = { item.getController().setInput(it) },
        textFieldValidator = item.getTextFieldConfiguration(),
    )
}

@Composable
fun SwitchToSpanishDialogContent(
    dialogContent: SwitchToSpanish,
    onSwitchToSpanishClick: () -> Unit,
    onDismiss: () -> Unit,
    dialogState: State<SwitchToSpanishDialogState>
) {
    PritebexTheme {
        // SUCCESS shows the success layout. Every other state shows the initial layout, with
        // IN_PROGRESS drawn as loading.
        if (dialogState.value == SwitchToSpanishDialogState.SUCCESS) {
            SuccessStateLayout(dialogContent = dialogContent, onDone = onDismiss)
        } else {
            InitialStateLayout(
                dialogState = dialogState.value,
                dialogContent = dialogContent,
                onConfirm = onSwitchToSpanishClick,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
fun TextActionView(
    modifier: Modifier = Modifier,
    text: Text,
    style: TextStyle = TextStyles.actionText,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val modifier2 = Modifier
            .safeClickable { onClick() }
            .indication(interactionSource, null)
        PritebexText(
            text = text.asString(),
            modifier = modifier2,
            style = style
        )
    }
}

@Composable
fun TextFieldComponent(isInitialized: Boolean, baseFormItem: BaseFormItem) {
    val modifier = Modifier.testTag(baseFormItem.getTextFieldState().testTag)
    val textFieldState = baseFormItem.getTextFieldState()
    val onAction = baseFormItem.getOnClick()
    val textFieldData = baseFormItem.getTextFieldConfiguration()
    // Only an explicit true hides the text; null shows it.
    val passwordHidden = baseFormItem.isPasswordHidden() == true
    TextFormInputView(
        modifier = modifier,
        state = textFieldState,
        onAction = onAction,
        onValueChange = { baseFormItem.getController().setInput(it) },
        onFocusChanged = { isFocused -> if (isInitialized) baseFormItem.onFocusChanged(isFocused) },
        passwordHidden = passwordHidden,
        textFieldData = textFieldData
    )
}

@Composable
fun TextFieldLabel(item: BaseFormItem) {
    val type = item.getType()
    if (type !in listOf(
            BaseFormItemType.CHECKBOX,
            BaseFormItemType.SOCIAL_SECURITY_NUMBER,
            BaseFormItemType.TWO_FACTOR_AUTHENTICATION
        )
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            val textFieldState = item.getTextFieldState()
            val labelStyle = LocalPritebexTypography.current.label
            val labelColor = LocalPritebexColors.current.neutral.secondary
            PritebexText(text = textFieldState.text, color = labelColor, style = labelStyle)
            Spacer(Modifier.weight(1f))
            val label = item.getLabel()
            label.actionText?.let { actionText ->
                TextActionView(
                    text = actionText,
                    style = TextStyles.labelActionText.copy(lineHeight = 18.sp),
                    onClick = label.onActionClick
                )
            }
        }
    }
}

@Composable
fun TextFieldWithCallbackActionComponent(
    item: BaseFormItem,
    onClick: (String) -> Unit
) {
    val textFieldState = item.getTextFieldState()
    Box {
        val modifier = Modifier.testTag(item.getTextFieldState().testTag)
        val state = item.getTextFieldState()
        val textFieldData = item.getTextFieldConfiguration()
        val passwordHidden = item.isPasswordHidden() == true
        // The text is read once per composition, so both the field action and the overlay tap send
        // the value shown at that time.
        val text = textFieldState.text
        TextFormInputView(
            modifier = modifier,
            state = state,
            onAction = { onClick(text) },
            passwordHidden = passwordHidden,
            textFieldData = textFieldData
        )
        // Invisible layer over the field so a tap anywhere triggers the callback.
        Box(
            Modifier
                .matchParentSize()
                .alpha(0f)
                .clickable { onClick(text) }
        )
    }
}

@Composable
fun TextFormInputView(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onAction: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    passwordHidden: Boolean = false,
    textFieldData: TextFieldConfiguration = TextFieldConfiguration()
) {
    // Every text field gets the mask modifier; AlertDialogLayout opts its dialog out with
    // fsUnmask.
    val fsMask = modifier.fillMaxWidth().fsMask()
    BaseTextField(
        fsMask
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .testTag(state.testTag),
        state.textFieldState,
        { onAction() },
        { onValueChange(it) },
        passwordHidden,
        textFieldData
    )
}

@Composable
fun TwoFactorAuthenticationComponent(item: BaseFormItem) {
    TwoFactorAuthenticationView(
        item.getTextFieldState(),
        { item.getController().setInput(it.toString()) },
        item.getInputValue().value.toBoolean()
    )
}

@Composable
fun AlertDialogLayout(
    modifier: Modifier = Modifier,
    alert: DialogContent,
    primaryButtonId: Int? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    RoundedSurface(
        modifier = modifier
            .fsUnmask()
            .semantics { testTagsAsResourceId = true }
            .testTag(alert.getTestTag()),
        shape = RoundedCornerShape(Dimens.large)
    ) {
        AlertDialogContent(alert, primaryButtonId, onConfirm, onDismiss)
    }
}

@Composable
fun BannerSurface(
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.small),
        color = color,
        content = content
    )
}

@Composable
fun InitialStateLayout(
    dialogState: SwitchToSpanishDialogState,
    dialogContent: SwitchToSpanish,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
)  {
    val iconBackgroundColor = LocalPritebexColors.current.brand.iconContainer
    // Locale.ROOT keeps the uppercasing the same on every device locale; for example, a Turkish
    // locale would otherwise map "i" to a dotted capital. Null becomes an empty title.
    val header = dialogContent.header?.uppercase(Locale.ROOT).orEmpty()
    val description = dialogContent.description.orEmpty()
    // orEmpty() makes the secondary text non-null, so the secondary button is always shown here,
    // even with empty text.
    val primaryActionText = dialogContent.primaryButtonText.orEmpty()
    val secondaryActionText = dialogContent.secondaryButtonText.orEmpty()

    CommonLayout(
        iconBackgroundColor = iconBackgroundColor,
        icon = { SwitchToSpanishIcon(dialogContent = dialogContent, isSuccess = false) },
        title = header,
        description = description,
        buttonSpacing = Dimens.large,
        primaryActionText = primaryActionText,
        onPrimaryClick = onConfirm,
        secondaryActionText = secondaryActionText,
        onSecondaryClick = onDismiss,
        isLoading = dialogState == SwitchToSpanishDialogState.IN_PROGRESS
    )
}

@Composable
fun SuccessStateLayout(
    dialogContent: SwitchToSpanish,
    onDone: () -> Unit
)  {
    val iconBackgroundColor = LocalPritebexColors.current.accent.iconContainer
    // Uppercased with Locale.ROOT for the same reason as the initial header.
    val label = dialogContent.successHeader?.uppercase(Locale.ROOT).orEmpty()
    val secondaryLabel = dialogContent.successDescription.orEmpty()
    val buttonText = dialogContent.successButtonText.orEmpty()

    // No secondary text is passed, so the success layout shows a single button.
    CommonLayout(
        iconBackgroundColor = iconBackgroundColor,
        icon = { SwitchToSpanishIcon(dialogContent = dialogContent, isSuccess = true) },
        title = label,
        description = secondaryLabel,
        buttonSpacing = Dimens.extraLarge,
        primaryActionText = buttonText,
        onPrimaryClick = onDone
    )
}

/**
 * Returns a new list in the same order, with one entry per item. A null url becomes "", and every
 * entry shares the same onClick. An empty list gives an empty list.
 */
fun List<HyperlinkTextData>.toHyperlinkTexts(onClick: ((String) -> Unit)?): ArrayList<HyperlinkTextData> {
    val list = ArrayList<HyperlinkTextData>()

    this.forEach {
        val link = HyperlinkTextData(it.text, it.url ?: "", onClick)
        list.add(link)
    }
    return list
}

@Composable
fun AddressFinderComponent(isInitialized: Boolean, item: BaseFormItem) {
    AddressFinderView(
        Modifier
            .onFocusChanged { if (isInitialized) item.onFocusChanged(it.isFocused) }
            .testTag(item.getTextFieldState().testTag),
        item.getInputValue(),
        { item.getController().setInput(it) },
        { item.onAddressSelected(it) },
        { item.onManualAddressEntry() }
    )
}

@Composable
fun PritebexAlertDialog(pritebexDialog: DialogContent, actionId: Int? = null, input: DialogInput) {
    Dialog(
        onDismissRequest = input.onDismiss ?: {},
        properties = o1.d_2(true, 20)
    ) {
        AlertDialogLayout(
            alert = pritebexDialog,
            primaryButtonId = actionId,
            onConfirm = input.onConfirm,
            onDismiss = input.onCancel
        )
    }
}

@Composable
fun PritebexLogoHeaderView(
    modifier: Modifier = Modifier,
    config: PritebexLogoHeaderConfig,
    backgroundColor: Color? = null
) {
    PritebexTheme {
        PritebexLogoHeader(modifier, backgroundColor, config)
    }
}

@Composable
fun BannerView(
    modifier: Modifier = Modifier,
    banner: BannerData,
    hyperlinkStyle: X0.r_2? = null,
    onBannerHyperlinkClicked: (String) -> Unit
) {
    PritebexTheme {
        BannerHyperlinkContent(modifier, banner, hyperlinkStyle, onBannerHyperlinkClicked)
    }
}

@Composable
fun BannerView(
    modifier: Modifier = Modifier,
    banner: BannerData,
    isCompact: Boolean = false,
    titleStyle: TextStyle = TextStyles.bannerTitle,
    subtitleStyle: TextStyle = TextStyles.bannerBody,
    hyperlinks: List<HyperlinkTextData> = emptyList(),
    linkStyle: TextStyle = TextStyles.bannerBody.copy(textDecoration = TextDecoration.Underline),
    backgroundColor: Color? = null
) {
    PritebexTheme {
        BannerContent(modifier, backgroundColor, banner, hyperlinks)
    }
}

@Composable
fun CheckBoxComponent(item: BaseCheckBoxFormItem, onCheckedChange: ((String) -> Unit)?) {
    val modifier = Modifier.testTag(item.getTextFieldState().testTag)
    val textFieldState = item.getTextFieldState()
    // The checked flag is stored in the controller as the text "true" or "false".
    val onToggle: (Boolean) -> Unit = { item.getController().setInput(it.toString()) }
    // toBoolean gives true only for "true" in any letter case; any other text reads as unchecked.
    val parseBoolean = item.getInputValue().value.toBoolean()
    // The item must be a CheckBoxFormItem or this cast throws ClassCastException. The error is
    // read from the validator's state on every composition.
    val error = (item as CheckBoxFormItem).validator.getErrorState().value
    val brandColors = LocalPritebexColors.current.brand
    val neutralColors = LocalPritebexColors.current.neutral
    val defaultColor = brandColors.main
    // A pending validation error switches the box outline to the error color.
    val outlineColor = if (error != null) neutralColors.error else defaultColor
    val checkBoxColors = com.launchdarkly.sdk.android.S_2.b(
        defaultColor.value.toLong(),
        outlineColor.value.toLong(),
        currentComposer
    )
    PritebexCheckBox(
        modifier,
        textFieldState.text,
        onToggle,
        parseBoolean,
        checkBoxColors,
        { onCheckedChange?.invoke(it) }
    )
}

@Composable
fun CheckBoxListComponent(item: BaseFormItem, onCheckedChange: ((String) -> Unit)?) {
    // Throws ClassCastException unless the item is a BaseCheckBoxListFormItem.
    val checkBoxListItem = item as BaseCheckBoxListFormItem
    // The error text shows only when a message resource exists and the controller reports an
    // error; either alone shows nothing.
    if (checkBoxListItem.getErrorMessageRes() != null && item.getController().hasError()) {
        val errorMessage = checkBoxListItem.getErrorMessageRes()?.let { stringResource(it) }.orEmpty()
        HelperText(
            label = errorMessage,
            helperState = item.getHelperUiState(),
            hyperlinkTextDataList = item.getHelperConfiguration().testTag
        )
    }
    // Erased generic cast: only the controller class is checked here.
    @Suppress("UNCHECKED_CAST")
    val controller = checkBoxListItem.getController() as MultipleInputController<IInputValidator>
    // getTestTags() and getOptions() are read by the same index as controller.items, so both must
    // have at least as many entries, or this throws IndexOutOfBoundsException.
    controller.items.forEachIndexed { index, input ->
        TextCheckBox(
            Modifier.testTag(checkBoxListItem.getTestTags()[index]),
            checkBoxListItem.getOptions()[index],
            hyperlinks = checkBoxListItem.getInputValue().hyperlinks.toHyperlinkTexts(onCheckedChange),
            onCheckedChange = { input.setInput(it.toString()) },
            checked = controller.items[index].state.value.toBoolean()
        )
    }
}

@Composable
fun CommonLayout(
    iconBackgroundColor: Color,
    icon: @Composable () -> Unit,
    title: String,
    description: String,
    buttonSpacing: Dp,
    primaryActionText: String,
    onPrimaryClick: () -> Unit,
    secondaryActionText: String? = null,
    onSecondaryClick: () -> Unit = {},
    isLoading: Boolean = false
)  {
    val gradientColor = LocalPritebexColors.current.gradients.dialog.gradient
    // Each gradient stop keeps its own alpha. For example, a stop with alpha 0.5 makes its color
    // half transparent.
    val gradientColors = gradientColor.stops.map { it.color.copy(alpha = it.alpha) }
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(gradientColors),
                RoundedCornerShape(topStart = Dimens.large, topEnd = Dimens.large)
            )
            .padding(Dimens.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .background(iconBackgroundColor, CircleShape)
                .size(Dimens.iconBadgeSize),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
        Spacer(Modifier.height(Dimens.large))
        val titleStyle = LocalPritebexTypography.current.title
        val titleColor = LocalPritebexColors.current.accent.onSurface
        PritebexText(text = title, color = titleColor, style = titleStyle)
        Spacer(Modifier.height(Dimens.large))
        val descriptionStyle = LocalPritebexTypography.current.body
        PritebexText(
            text = description,
            color = LocalPritebexColors.current.content.body.secondary,
            style = descriptionStyle
        )
        Spacer(Modifier.height(buttonSpacing))
        // While loading, the primary button shows its loading state.
        val state = if (isLoading) StatefulButtonState.Loading else StatefulButtonState.Active
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
            state = state,
            text = primaryActionText,
            onClick = onPrimaryClick
        )
        // Null hides the secondary button and its spacer; an empty string still shows it.
        if (secondaryActionText != null) {
            Spacer(Modifier.height(Dimens.large))
            // While loading, the secondary button is shown disabled.
            val secondaryState = if (isLoading) StatefulButtonState.Disabled else StatefulButtonState.Active
            SecondaryButton(
                modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
                state = secondaryState,
                text = secondaryActionText,
                isTextButton = true,
                onClick = onSecondaryClick
            )
        }
    }
}

@Composable
fun ContactPreferenceComponent(baseFormItem: BaseFormItem, onCheckedChange: ((String) -> Unit)?) {
    val contactPreferenceItem = baseFormItem as BaseContactPreferenceFormItem
    @Suppress("UNCHECKED_CAST")
    val controller = contactPreferenceItem.getController() as MultipleInputController<IInputValidator>
    // Preferences without a stored value start opted in.
    controller.items.forEach {
        // A null value becomes "true"; a non-null value is written back unchanged. This runs on
        // every composition.
        val state = it.state.value ?: "true"
        it.setInput(state)
    }
    ContactPreferenceView(
        contactPreferenceItem.getTextFieldState(),
        contactPreferenceItem.getHyperlinks().toHyperlinkTexts(onCheckedChange),
        contactPreferenceItem.getPreferenceItems(),
        controller
    )
}

@Composable
fun ContactPreferenceWithSelectAllComponent(baseFormItem: BaseFormItem) {
    val contactPreferenceItem = baseFormItem as BaseContactPreferenceFormItem
    @Suppress("UNCHECKED_CAST")
    val controller = contactPreferenceItem.getController() as MultipleInputController<IInputValidator>
    // Preferences without a stored value start opted in.
    controller.items.forEach {
        // A null value becomes "true"; a non-null value is written back unchanged. This runs on
        // every composition.
        val state = it.state.value ?: "true"
        it.setInput(state)
    }
    ContactPreferenceWithSelectAllView(
        contactPreferenceItem.getPreferenceItems(),
        controller
    )
}

@Composable
fun ContentSectionView(
    contentType: CouponInfo,
    footerContent: @Composable () -> Unit
)  {
    Column(
        modifier = Modifier
            .border(1.dp, AppColors.sectionBorder, RoundedCornerShape(Dimens.small))
            .padding(top = Dimens.large)
            .padding(horizontal = Dimens.large)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
            verticalAlignment = Alignment.Bottom
        ) {
            PritebexText(text = contentType.title, style = TextStyles.sectionTitle)
            // The subtitle renders only when present; title and subtitle share one bottom-aligned
            // row.
            contentType.subtitle?.let {
                PritebexText(text = it, style = TextStyles.sectionSubtitle)
            }
        }
        InfoView(
            modifier = Modifier.padding(top = Dimens.medium),
            iconRes = contentType.iconRes,
            description = contentType.description
        )
        // The footer is drawn last, below the info box, and gets no bottom padding from this
        // column.
        footerContent()
    }
}

@Composable
fun DatePickerComponent(isInitialized: Boolean, baseFormItem: BaseFormItem) {
    val modifier = Modifier.testTag(baseFormItem.getTextFieldState().testTag)
    val inputValue = baseFormItem.getInputValue()
    DatePickerView(
        modifier,
        baseFormItem.getTextFieldConfiguration(),
        inputValue,
        { baseFormItem.getController().setInput(it) },
        { isFocused -> if (isInitialized) baseFormItem.onFocusChanged(isFocused) }
    )
}

@Composable
fun DisplayEventName(eventData: EventData?, eventDetails: EventDetails) {
    // A non-null eventData must be a SportEvent or the cast throws. Null shows nothing, because
    // the title stays null.
    val gameTitle = if (eventData != null) {
        val format = eventDetails.getFormat()
        (eventData as SportEvent).formatMatchName(format)
    } else {
        null
    }
    if (gameTitle != null) {
        PritebexText(
            text = gameTitle,
            modifier = Modifier.testTag("Event_pre_match_details_layout"),
            textAlign = TextAlign.Start,
            style = eventDetails.getStyle()
        )
    }
}

@Composable
fun DisplayEventScore(eventData: EventData, eventDetails: EventDetails) {
    val homeTeamName = eventData.getHomeTeam().participant.getName(eventDetails.getFormat())
    val awayTeamName = eventData.getAwayTeam().participant.getName(eventDetails.getFormat())

    PritebexText(
        text = homeTeamName,
        modifier = Modifier.testTag("Event_participant_team_name"),
        textAlign = TextAlign.Start,
        style = eventDetails.getTeamNameStyle()
    )
    // NO_SCORE shows "vs" between the names instead of a score.
    if (eventData.getScoreboardType() == ScoreboardType.NO_SCORE) {
        PritebexText(
            text = "vs",
            modifier = Modifier.testTag("Event_participants_score_separator"),
            style = TextStyles.scoreSeparator
        )
    } else {
        // Both score kinds use the same format string, with home first and away second. A missing
        // side shows "0".
        val scoreText = when (eventData.getScore()) {
            is TextScore -> {
                val textScore = eventData.getScore() as? TextScore
                stringResource(2131952555, textScore?.home ?: "0", textScore?.away ?: "0")
            }
            is NumericScore -> {
                val numericScore = eventData.getScore() as? NumericScore
                stringResource(
                    2131952555,
                    numericScore?.home?.value ?: "0",
                    numericScore?.away?.value ?: "0"
                )
            }
            else -> null
        }
        if (scoreText != null) {
            PritebexText(
                text = scoreText,
                modifier = Modifier.testTag("Event_participants_score"),
                textAlign = TextAlign.Center,
                style = if ((eventData as SportEvent).isLive()) {
                    eventDetails.getLiveScoreStyle()
                } else {
                    eventDetails.getScoreStyle()
                }
            )
        }
    }
    PritebexText(
        text = awayTeamName,
        modifier = Modifier.testTag("Event_participant_team_name"),
        textAlign = TextAlign.Start,
        style = eventDetails.getTeamNameStyle()
    )
}

@Composable
fun DisplayTeamImages(
    eventData: EventData,
    eventDetails: EventDetails,
    showSportIcon: Boolean
)  {
    val marqueeDetails = eventDetails as? MarqueeEventDetails
    // Large marquees use bigger logos; every other or missing size uses Dimens.large.
    val imageSize = if (marqueeDetails?.size == MarqueeSize.LARGE) Dimens.extraLarge else Dimens.large
    // With logos, both teams get an image, and a missing logo passes "". The sport icon shows only
    // when there are no logos and showSportIcon is true.
    if (eventData.hasTeamLogos()) {
        val firstImage = eventData.getHomeTeam().participant.logo
        RemoteImage(
            Modifier.size(imageSize).testTag("Event_participant_first_team_logo"),
            firstImage?.url ?: ""
        )
        val secondImage = eventData.getAwayTeam().participant.logo
        RemoteImage(
            Modifier.size(imageSize).testTag("Event_participant_second_team_logo"),
            secondImage?.url ?: ""
        )
    } else if (showSportIcon) {
        RemoteImage(
            Modifier.size(imageSize).testTag("Event_participant_sport_icon"),
            eventData.getSportIconUrl() ?: ""
        )
    }
}

@Composable
fun DropDownComponent(isInitialized: Boolean, baseFormItem: BaseFormItem) {
    val modifier = Modifier
        .onFocusChanged { if (isInitialized) baseFormItem.onFocusChanged(it.isFocused) }
        .testTag(baseFormItem.getTextFieldState().testTag)
    val inputValue = baseFormItem.getInputValue()
    DropDownView(
        modifier,
        baseFormItem.getTextFieldConfiguration(),
        inputValue,
        { baseFormItem.getController().setInput(it) },
        { baseFormItem.onOptionSelected(it) }
    )
}

@Composable
fun EventDetailsItem(
    modifier: Modifier = Modifier,
    eventData: EventData?,
    eventDetails: EventDetails = DefaultEventDetails(),
    showSportIcon: Boolean = false
)  {
    if (eventData == null) {
        DisplayEventName(null, eventDetails)
    } else {
        // A non-null eventData must be a SportEvent or this throws ClassCastException.
        val sportEvent = eventData as SportEvent
        // Checked in order, so an event flagged both pre-match and live renders as pre-match.
        // Events in none of these states show only the name.
        when {
            sportEvent.isPreMatch() -> {
                val spacing = if (showSportIcon) Dimens.small else Dimens.extraSmall
                val startTime = rememberEventStartTime(eventData)
                // The large marquee uses its own title format; every other size, including a
                // non-marquee, uses the default.
                val titleRes = when ((eventDetails as? MarqueeEventDetails)?.size) {
                    MarqueeSize.LARGE -> 2131952829
                    else -> 2131952828
                }
                val title = stringResource(
                    titleRes,
                    sportEvent.formatMatchName(eventDetails.getFormat()),
                    startTime.text ?: ""
                )
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DisplayTeamImages(eventData, eventDetails, showSportIcon)
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
                        verticalArrangement = Arrangement.Center
                    ) {
                        PritebexText(
                            text = title,
                            modifier = Modifier.testTag("Event_pre_match_details_layout"),
                            textAlign = TextAlign.Start,
                            style = eventDetails.getStyle()
                        )
                    }
                }
            }
            sportEvent.isLive() -> {
                LiveGameScoreboardItem(modifier, eventData, eventDetails, showSportIcon)
            }
            sportEvent.isFinished() -> {
                val spacing = if (showSportIcon) Dimens.small else Dimens.extraSmall
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DisplayTeamImages(eventData, eventDetails, showSportIcon)
                    FlowRow(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // A leaderboard or a missing score falls back to the match name.
                        if (eventData.getScoreboardType() != ScoreboardType.LEADERBOARD && eventData.getScore() != null) {
                            DisplayEventScore(eventData, eventDetails)
                        } else {
                            DisplayEventName(eventData, eventDetails)
                        }
                    }
                }
            }
            else -> {
                DisplayEventName(eventData, eventDetails)
            }
        }
    }
}

@Composable
fun FormItemView(
    modifier: Modifier = Modifier,
    baseFormItem: BaseFormItem?,
    onValueChange: ((String) -> Unit)? = null
) {
    // A null item renders nothing, so the form can hold placeholder entries.
    if (baseFormItem == null) return
    val lifecycleOwner = LocalLifecycleOwner.current
    // Focus callbacks are ignored while this is false, so focus events raised during the first
    // composition never reach the form item. It is kept across recompositions but starts false
    // again if FormItemView leaves and re-enters composition.
    val isInitialized = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(Dimens.small)
    ) {
        val type = baseFormItem.getType()
        // These three types draw their own text, so the shared label above the field is skipped
        // for them.
        if (type != BaseFormItemType.CHECKBOX_LIST &&
            type != BaseFormItemType.CONTACT_PREFERENCES &&
            type != BaseFormItemType.CONTACT_PREFERENCES_WITH_SELECT_ALL
        ) {
            TextFieldLabel(baseFormItem)
        }
        // Branches follow the declaration order of BaseFormItemType.
        when (type.ordinal) {
            0 -> AddressFinderComponent(isInitialized.value, baseFormItem)
            1 -> DatePickerComponent(isInitialized.value, baseFormItem)
            3 -> DropDownComponent(isInitialized.value, baseFormItem)
            10 -> CheckBoxComponent(baseFormItem as BaseCheckBoxFormItem, onValueChange)
            11 -> CheckBoxListComponent(baseFormItem, onValueChange)
            12 -> SocialSecurityNumberComponent(baseFormItem)
            13 -> TwoFactorAuthenticationComponent(baseFormItem)
            14 -> SocialSecurityTextFieldComponent(baseFormItem)
            15 -> ContactPreferenceComponent(baseFormItem, onValueChange)
            16 -> ContactPreferenceWithSelectAllComponent(baseFormItem)
            17 -> TextFieldWithCallbackActionComponent(baseFormItem) { onValueChange?.invoke(it) }
            else -> TextFieldComponent(isInitialized.value, baseFormItem)
        }
        // The checkbox list shows its own error text, so it gets no shared helper below.
        if (type != BaseFormItemType.CHECKBOX_LIST) {
            HelperField(baseFormItem)
        }
    }
    // Runs once after the first successful composition, which is what opens focus forwarding.
    LaunchedEffect(Unit) {
        isInitialized.value = true
    }
    // Keyed on the owner, so a new lifecycle owner removes the old observer and registers a fresh
    // one. ON_RESUME also sets the flag, so returning to the screen never leaves focus forwarding
    // off.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isInitialized.value = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer here keeps the lifecycle from holding this composable's state
        // after it leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun HelperField(item: BaseFormItem) {
    // SSN items show no helper text here.
    if (item.getType() != BaseFormItemType.SOCIAL_SECURITY_NUMBER) {
        val helperState = item.getTextFieldHelperState()
        // The helper renders only when its state asks for it; otherwise no space is reserved.
        if (helperState.shouldShowHelper) {
            val hyperlinkTextDataList = item.getTextFieldState().hyperlinkTextDataList
            HelperText(
                label = helperState.text,
                helperState = helperState.uiState,
                hyperlinkTextDataList = hyperlinkTextDataList
            )
        }
    }
}

@Composable
fun InfoView(
    modifier: Modifier = Modifier,
    iconRes: Int,
    description: String,
    backgroundColor: Color = AppColors.infoBackground,
    iconTint: Color = AppColors.infoIcon
)  {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(Dimens.small))
            .padding(horizontal = Dimens.medium, vertical = Dimens.large)
            .semantics(mergeDescendants = true) { testTagsAsResourceId = true }
            .testTag("InfoView_layout"),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = iconTint
        )
        PritebexText(
            text = description,
            textAlign = TextAlign.Start,
            style = TextStyles.infoText
        )
    }
}

@Composable
fun InputFieldsFormView(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Dimens.huge),
    formItems: Map<String?, BaseFormItem?>,
    onValueChange: ((String) -> Unit)? = null
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // Keys are ignored and items follow the map's iteration order. Null values render nothing
        // through FormItemView.
        for (entry in formItems.entries) {
            FormItemView(baseFormItem = entry.value, onValueChange = onValueChange)
        }
    }
}

@Composable
fun LiveGameScoreboardItem(
    modifier: Modifier = Modifier,
    eventData: EventData?,
    eventDetails: EventDetails,
    showSportIcon: Boolean
) {
    // A null event renders nothing.
    if (eventData != null) {
        val spacing = if (showSportIcon) Dimens.small else Dimens.extraSmall
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The live image leads the row unless the marquee is large; large marquees place it
            // after the score instead.
            if ((eventDetails as? MarqueeEventDetails)?.size != MarqueeSize.LARGE) {
                Image(
                    painter = painterResource(2131231524),
                    contentDescription = null,
                    modifier = Modifier.testTag("Event_pre_match_details_item")
                )
            }
            DisplayTeamImages(eventData, eventDetails, showSportIcon)
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
                verticalArrangement = Arrangement.Center
            ) {
                // A leaderboard or a missing score shows the match name and no clock.
                if (eventData.getScoreboardType() != ScoreboardType.LEADERBOARD && eventData.getScore() != null) {
                    DisplayEventScore(eventData, eventDetails)
                    when ((eventDetails as? MarqueeEventDetails)?.size) {
                        MarqueeSize.LARGE -> {
                            // A full-width spacer in a FlowRow pushes the next item onto its own
                            // line, so the large-marquee live image sits below the score.
                            Spacer(Modifier.fillMaxWidth())
                            Image(
                                painter = painterResource(2131231524),
                                contentDescription = null,
                                modifier = Modifier.testTag("Event_pre_match_details_item")
                            )
                        }
                        else -> {
                            PritebexText(
                                text = " - ",
                                modifier = Modifier.testTag("Event_pre_match_details_layout"),
                                textAlign = TextAlign.Start,
                                style = eventDetails.getStyle()
                            )
                        }
                    }
                    val score = eventData.getScore()
                    val matchClock = eventData.getMatchClock()
                    val clockDirection = eventData.getClockDirection()
                    val clockStyle = eventDetails.getClockStyle()
                    // With no match clock, neither period nor time is shown.
                    if (matchClock != null) {
                        val clockState = rememberMatchClock(matchClock, score, clockDirection)
                        // A blank period is hidden rather than shown as an empty line.
                        if (clockState.period.isNotBlank()) {
                            PritebexText(
                                text = clockState.period,
                                modifier = Modifier.testTag("Event_match_period_text"),
                                textAlign = TextAlign.End,
                                style = clockStyle
                            )
                        }
                        // The minutes and seconds show only while the clock state says the clock
                        // is visible.
                        if (clockState.isClockVisible) {
                            PritebexText(
                                text = stringResource(2131952554, clockState.minutes, clockState.seconds),
                                modifier = Modifier.testTag("Event_match_clock_text"),
                                textAlign = TextAlign.End,
                                style = clockStyle
                            )
                        }
                    }
                } else {
                    DisplayEventName(eventData, eventDetails)
                }
            }
        }
    }
}

@Composable
fun ParlaySelectionCircle(
    modifier: Modifier = Modifier,
    parlayCircleType: ParlayCircleType = ParlayCircleType.PREGAME
)  {
    Box(
        modifier = modifier
            .size(Dimens.medium)
            .background(parlayCircleType.backgroundColor, CircleShape)
            .border(BorderStroke(1.dp, parlayCircleType.borderColor), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A type with no icon resource draws only the circle.
        val painter = parlayCircleType.iconRes?.let { painterResource(it) }
        if (painter != null) {
            Image(painter = painter, contentDescription = "")
        }
    }
}
