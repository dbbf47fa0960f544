/*
 * Shared Compose building blocks for buttons, pager-bound tab rows and a single-line text field.
 * BaseButton works out a border and an elevation, then hands off to either BaseAnimatedButton or
 * BaseNoAnimationButton. BasePagerTabRow reads a caller-owned PagerState and feeds BaseTabRow,
 * which draws TabRowIndicator under the selected tab. Inside BasePagerTabRow, TabView renders
 * TabLabel and scrolls that same pager on click. BaseTextField wraps BasicTextField and decorates
 * it through BaseTextFieldDecorationBox, which can add TrailingIcon.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.designsystem.theme.AppTheme
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.images.NetworkImage
import com.pritebex.ballysports.uicomponents.compose.components.tabs.AppScrollableTabRow
import com.pritebex.ballysports.uicomponents.compose.components.tabs.AppTabRow
import com.pritebex.ballysports.uicomponents.compose.models.compose.tab.TabIconPosition
import com.pritebex.ballysports.uicomponents.compose.utils.resolveText
import com.pritebex.ballysports.uicomponents.compose.utils.tabIndicatorOffset
import com.pritebex.ballysports.uicomponents.enums.ButtonAnimationType
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import app.controllers.TabController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.layout.TabItem
import app.layout.TabsConfiguration
import ui.tabs.TabPosition
import textfield.BaseTextFieldState
import app.search.model.TextFieldConfiguration
import androidx.compose.ui.text.input.PasswordVisualTransformation
import theme.AppTypography
import dimens.Dimens
import theme.Palette

@Composable
fun BaseAnimatedButton(
    modifier: Modifier,
    colors: BorderStroke?,
    text: Color = Color.Transparent,
    width: ButtonElevation,
    height: PaddingValues,
    onClick: () -> Unit,
    isLoading: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Guards against repeated clicks. The wrapped click handler sets this to false before calling
    // onClick, so a second tap before the next recomposition is ignored.
    val isClickable = remember { mutableStateOf(true) }
    // Keyed on the flag, so after a click sets it false this effect runs again and re-arms the
    // button.
    LaunchedEffect(isClickable.value) {
        isClickable.value = true
    }
    Button(
        onClick = remember(onClick) {
            {
                // The guard and the handler are remembered per onClick. A new onClick lambda
                // rebuilds the wrapper but still shares the same flag.
                if (isClickable.value) {
                    isClickable.value = false
                    onClick()
                }
            }
        },
        modifier = modifier,
        enabled = isLoading,
        elevation = width,
        shape = RoundedCornerShape(Dimens.medium),
        border = colors,
        colors = ButtonDefaults.buttonColors(backgroundColor = text, disabledBackgroundColor = text),
        contentPadding = height,
        content = content
    )
}


@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    alpha: Dp = 1.dp,
    textColor: Color = Palette.primary,
    borderColor: Color = Color.Transparent,
    shape: PaddingValues = ButtonDefaults.ContentPadding,
    fullWidth: Boolean = true,
    useWrapHeight: Boolean = true,
    hasBorder: Boolean = false,
    onClick: () -> Unit,
    isLoading: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // A zero width means no border at all.
    val border = if (alpha == 0.dp) {
        null
    } else {
        // The border takes textColor while isLoading is true, which here is the enabled state.
        // Otherwise it is muted.
        BorderStroke(alpha, if (isLoading) textColor else Palette.muted)
    }
    // fullWidth only chooses the shadow: default Material elevation when true, and zero for every
    // state when false.
    val elevation = if (fullWidth) {
        ButtonDefaults.elevation()
    } else {
        ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    }
    // Parameters are passed by position and land under different names. borderColor becomes the
    // background colour and shape becomes the content padding. The animated path also gets
    // elevation and isLoading as its enabled flag.
    if (useWrapHeight) {
        BaseAnimatedButton(modifier, border, borderColor, elevation, shape, onClick, isLoading, content)
    } else {
        // The no-animation path has no elevation argument. hasBorder is passed last, and
        // BaseNoAnimationButton disables clicking when that value is true.
        BaseNoAnimationButton(modifier, border, borderColor, shape, onClick, content, hasBorder)
    }
}


/**
 * padding must not be empty because both shimmer branches read its first and last colour. An
 * animationType ordinal above 1 throws while iconColor is true.
 */
@Composable
fun BaseLoadingButton(
    modifier: Modifier = Modifier,
    padding: List<Color> = Palette.loadingGradient(),
    strokeWidth: Color = Palette.buttonBackground,
    iconColor: Boolean,
    isLoading: Boolean = true,
    animationType: ButtonAnimationType = ButtonAnimationType.SLANT_45DEG,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Passed to clickable together with a null indication, so presses show no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Starts the shimmer animation for the selected type while iconColor is true, and builds the
    // brush used as the background.
    val typeBrush = if (!iconColor) null else when (animationType.ordinal) {
        // Horizontal sweep. The offset runs linearly from 0 to 8 × shimmerWidth over 3400 ms and
        // then restarts. The gradient spans offset to offset + 2 × shimmerWidth, so the edge sits
        // at offset + shimmerWidth. With shimmerWidth = 10 px, the edge moves from x = 10 to x =
        // 90. The last colour lies to its left and the first to its right.
        0 -> {
            val shimmerWidth = with(LocalDensity.current) { Dimens.shimmerWidth.toPx() }
            val offset = rememberInfiniteTransition(label = "").animateFloat(
                initialValue = 0f,
                targetValue = shimmerWidth * 8,
                animationSpec = infiniteRepeatable(tween(durationMillis = 3400, easing = LinearEasing)),
                label = ""
            )
            Brush.linearGradient(
                0.5f to padding.last(),
                0.5f to padding.first(),
                start = Offset(offset.value, 0f),
                end = Offset(shimmerWidth * 2 + offset.value, 0f)
            )
        }
        // Diagonal sweep at twice the speed of branch 0. The offset runs from 0 to 2 ×
        // shimmerWidth over 1700 ms, and the gradient goes from (o, o) to (o + w, o + w). With w =
        // 10 px and o = 4, the edge sits at (9, 9). The first colour lies before it and the last
        // after.
        1 -> {
            val shimmerWidth = with(LocalDensity.current) { Dimens.shimmerWidth.toPx() }
            val offset = rememberInfiniteTransition(label = "").animateFloat(
                initialValue = 0f,
                targetValue = 2 * shimmerWidth,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1700, easing = LinearEasing)),
                label = ""
            )
            Brush.linearGradient(
                0.5f to padding.first(),
                0.5f to padding.last(),
                start = Offset(offset.value, offset.value),
                end = Offset(offset.value + shimmerWidth, offset.value + shimmerWidth)
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Clipping comes after clickable and before the background is appended, so the background is
    // drawn with rounded corners. Clicks are only enabled while isLoading is true.
    val clickableModifier = modifier
        .heightIn(min = Dimens.componentHeight)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = isLoading,
            onClick = onClick
        )
        .fillMaxWidth()
        .clip(RoundedCornerShape(Dimens.medium))
    // Both stops sit at 0.5, so the brush shows one hard edge between the two colours, swept as
    // the selected animation type describes.
    val backgroundModifier = if (typeBrush != null) {
        // The animated brush replaces strokeWidth, which is used as the flat background colour
        // only when no shimmer runs.
        Modifier.background(typeBrush)
    } else {
        Modifier.background(strokeWidth, RectangleShape)
    }
    Box(
        modifier = clickableModifier.then(backgroundModifier),
        contentAlignment = Alignment.Center,
        content = content
    )
}


@Composable
fun BaseNoAnimationButton(
    modifier: Modifier = Modifier,
    colors: BorderStroke?,
    layout: Color,
    height: PaddingValues,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
    isLoading: Boolean
) {
    // The Surface supplies the rounded shape, the background colour and the optional border. The
    // inner Row handles clicks and padding, so the clickable area lies inside the border.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.medium),
        color = layout,
        border = colors
    ) {
        Row(
            modifier = Modifier
                .clickable(enabled = !isLoading, onClick = onClick)
                .padding(height),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}


@Composable
fun BasePagerTabRow(
    modifier: Modifier = Modifier,
    tabsConfiguration: TabsConfiguration,
    controller: TabController,
    pagerState: PagerState,
    tabs: Boolean,
    count: Boolean = true,
    endWith: List<TabItem> = emptyList(),
    style: Color,
    handler: Color,
    message: Color
) {
    // A single scope for the row, shared by every TabView so that tab clicks can launch pager
    // scrolls.
    val scope = rememberCoroutineScope()
    // The selected index comes straight from pagerState.currentPage, so the indicator follows the
    // pager, including swipes. The count flag selects the scrollable row, and the configured
    // edgePadding is passed through as indicatorHeight.
    BaseTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = style,
        contentColor = handler,
        indicatorColor = message,
        divider = count,
        indicatorHeight = tabsConfiguration.attributes.edgePadding.dp,
        tabs = {
            endWith.forEachIndexed { tabIndex, tab ->
                TabView(
                    coroutineScope = scope,
                    state = pagerState,
                    index = tab,
                    limit = tabIndex,
                    item = {},
                    isMobile = tabs,
                    labelVisible = true
                )
            }
        }
    )
}


@Composable
fun BaseTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    contentColor: Color = Palette.tabContent,
    minHeight: Dp = 2.dp,
    indicatorColor: Color = Palette.primary,
    dividerColor: Color = Palette.muted,
    divider: Boolean = false,
    indicatorHeight: Dp = 0.dp,
    tabs: @Composable () -> Unit
) {
    // Stacks the tab row above a full-width divider drawn in dividerColor.
    Column {
        if (divider) {
            // Only the scrollable variant receives indicatorHeight. AppTabRow is called without
            // it.
            AppScrollableTabRow(
                selectedTabIndex,
                modifier.fillMaxWidth(),
                containerColor,
                contentColor,
                indicatorHeight,
                { tabPositions: List<TabPosition> ->
                    TabRowIndicator(selectedTabIndex, minHeight, indicatorColor, tabPositions)
                },
                {},
                tabs
            )
        } else {
            AppTabRow(
                selectedTabIndex,
                modifier.fillMaxWidth(),
                containerColor,
                contentColor,
                { tabPositions: List<TabPosition> ->
                    TabRowIndicator(selectedTabIndex, minHeight, indicatorColor, tabPositions)
                },
                {},
                tabs
            )
        }
        HorizontalDivider(color = dividerColor)
    }
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BaseTabView(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    selectedContentColor: Int,
    unselectedContentColor: Int,
    text: String,
    unselectedTextStyle: TextStyle = AppTypography.labelRegular,
    selectedTextStyle: TextStyle = AppTypography.labelBold,
    icon: (@Composable () -> Unit)? = null,
    onClick: (Int) -> Unit
) {
    // The two Int parameters act as this tab's index and the current selection. The tab counts as
    // selected when they are equal, and a click reports selectedContentColor.
    val selected = unselectedContentColor == selectedContentColor
    // Providing null turns off the ripple for the Tab inside.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Tab(
            selected = selected,
            onClick = { onClick(selectedContentColor) },
            modifier = modifier
        ) {
            Row(modifier = contentModifier, verticalAlignment = Alignment.CenterVertically) {
                // The optional icon is placed before the text in the same centred row.
                icon?.invoke()
                Text(text = text, style = if (selected) selectedTextStyle else unselectedTextStyle)
            }
        }
    }
}


@Composable
fun BaseTextField(
    modifier: Modifier = Modifier,
    state: BaseTextFieldState,
    onClickTrailingIcon: () -> Unit,
    onValueChange: (String) -> Unit,
    isWarning: Boolean = false,
    textFieldConfiguration: TextFieldConfiguration
) {
    // The interaction source is shared between the field and its decoration box, so focus and
    // press state drive the outline colours.
    AppTheme {
        val interactionSource = remember { MutableInteractionSource() }
        BasicTextField(
            value = state.value,
            onValueChange = onValueChange,
            modifier = modifier,
            visualTransformation = if (textFieldConfiguration.isPassword && isWarning) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = textFieldConfiguration.keyboardOptions,
            keyboardActions = textFieldConfiguration.keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                BaseTextFieldDecorationBox(
                    state.value,
                    innerTextField,
                    textFieldConfiguration,
                    interactionSource,
                    TextFieldDefaults.outlinedTextFieldColors(),
                    onClickTrailingIcon,
                    state
                )
            }
        )
    }
}


@Composable
fun BaseTextFieldSurface(
    modifier: Modifier,
    container: Color,
    shape: BorderStroke? = null,
    content: @Composable () -> Unit
) {
    // When the parent sets no minimum width, the minimum of 170.dp also bounds the half-width
    // fill. A 300.dp parent gives 170.dp, and a 400.dp parent gives 200.dp.
    Surface(
        modifier = modifier
            .defaultMinSize(170.dp, Dimens.componentHeight)
            .fillMaxWidth(0.5f),
        shape = RoundedCornerShape(Dimens.medium),
        color = container,
        border = shape,
        content = content
    )
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BaseTextFieldDecorationBox(
    innerTextField: String,
    leadingIcon: @Composable () -> Unit,
    config: TextFieldConfiguration,
    placeholder: InteractionSource,
    isDefaultVisible: TextFieldColors,
    isFocus: () -> Unit,
    value: BaseTextFieldState
) {
    // The error state is read from uiState. It sets both the decoration's error styling and the
    // border below.
    val isError = value.uiState == TextFieldUIState.ERROR
    // Without a trailing icon, an empty slot can still be reserved.
    val trailingIcon: (@Composable () -> Unit)? = if (config.trailingIcon != null) {
        { TrailingIcon(config, innerTextField, isFocus) }
    } else if (config.reserveTrailingIconSpace) {
        {}
    } else {
        // Null removes the trailing slot entirely, while the empty lambda above keeps the space
        // reserved.
        null
    }
    // innerTextField here is the displayed String, and leadingIcon is the actual text-field
    // composable. They are passed to OutlinedTextFieldDecorationBox's value and innerTextField
    // slots respectively.
    TextFieldDefaults.OutlinedTextFieldDecorationBox(
        value = innerTextField,
        innerTextField = leadingIcon,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = placeholder,
        isError = isError,
        placeholder = { config.placeholder?.let { Text(text = it) } },
        leadingIcon = config.leadingIcon,
        trailingIcon = trailingIcon,
        colors = isDefaultVisible,
        contentPadding = PaddingValues(Dimens.medium, 14.dp, Dimens.medium, 14.dp),
        border = {
            TextFieldDefaults.BorderBox(
                enabled = true,
                isError = value.uiState == TextFieldUIState.ERROR,
                interactionSource = placeholder,
                colors = isDefaultVisible
            )
        }
    )
}


@Composable
fun TabLabel(scope: PagerState, item: TabItem, isMobile: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only an icon whose position is START is drawn before the label. A resource image and a
        // network image are each drawn if their source is set, so both can appear.
        val startIcon = item.icon?.takeIf { it.position == TabIconPosition.START }
        if (startIcon != null) {
            startIcon.resId?.let { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = "",
                    modifier = Modifier.padding(end = Dimens.small)
                )
            }
            startIcon.url?.let { url ->
                NetworkImage(Modifier.size(startIcon.size).padding(end = Dimens.small), url, "")
            }
        }
        // Adds the count in brackets when present. If resolveText gives "Scores" and count is 3,
        // the label is "Scores (3)". A null count adds nothing.
        val label = resolveText(item.title) + (item.count?.let { " ($it)" } ?: "")
        // isMobile holds this tab's index here. The selected style applies when the pager's
        // current page equals it.
        val textStyle = if (scope.currentPage == isMobile) item.selectedTextStyle else item.unselectedTextStyle
        AppText(text = label, textAlign = item.textAlign, style = textStyle)
        // Icons whose position is END go after the label, with padding on their start side
        // instead.
        val endIcon = item.icon?.takeIf { it.position == TabIconPosition.END }
        if (endIcon != null) {
            endIcon.resId?.let { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = "",
                    modifier = Modifier.padding(start = Dimens.small)
                )
            }
            endIcon.url?.let { url ->
                NetworkImage(Modifier.size(endIcon.size).padding(start = Dimens.small), url, "")
            }
        }
    }
}


@Composable
fun TabRowIndicator(
    currentTabPosition: Int,
    isSelectedItem: Dp,
    color: Color,
    content: List<TabPosition>
) {
    // Out-of-range indices draw no indicator instead of throwing. For example, index 3 with three
    // positions draws nothing.
    if (currentTabPosition >= 0 && currentTabPosition < content.size) {
        TabRowDefaults.Indicator(
            modifier = tabIndicatorOffset(content[currentTabPosition]).height(isSelectedItem),
            color = color
        )
    }
}


@Composable
fun TabView(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    state: PagerState,
    index: TabItem,
    limit: Int,
    item: () -> Unit,
    isMobile: Boolean,
    labelVisible: Boolean
) {
    // limit is the tab's index, and selection follows the pager's current page rather than local
    // state.
    Tab(
        selected = state.currentPage == limit,
        onClick = {
            if (labelVisible) {
                // The scroll runs in the shared scope, so item() below runs at once without
                // waiting for it. With labelVisible false, the click only calls item().
                coroutineScope.launch {
                    // isMobile chooses an instant jump to the page over an animated scroll.
                    if (isMobile) state.scrollToPage(limit) else state.animateScrollToPage(limit)
                }
            }
            item()
        },
        modifier = modifier.widthIn(min = Dimens.tabMinWidth),
        text = { TabLabel(state, index, limit) }
    )
}


@Composable
fun TrailingIcon(
    config: TextFieldConfiguration, clickable: String, trailingIconAction: () -> Unit
) {
    // The description string is looked up only when a resource is configured. Otherwise the icon
    // has a null content description.
    val description = config.trailingIconDescription?.let { stringResource(it) }
    val icon = config.trailingIcon
    // Shown while there is text, or always when configured so.
    if (icon != null && (config.alwaysShowTrailingIcon || clickable.length > 0)) {
        // Remembered per action, so the click lambda stays the same object across recompositions
        // while the action is unchanged.
        val onIconClick = remember(trailingIconAction) { { trailingIconAction() } }
        Icon(
            painter = painterResource(icon),
            contentDescription = description,
            modifier = Modifier.clickable(onClick = onIconClick),
            tint = if (config.useMutedTrailingIcon) Palette.muted else Palette.primary
        )
    }
}
