/*
 * Builds a Compose card that converts bonus balance into a reward. The amount is either typed into
 * a number field or picked with a slider, and the card also shows a converted-value line and a
 * redeem section. BonusBalanceConverterLayout owns all the state. In balance mode it hosts
 * BalanceInputField, whose text goes into editBonusDialogInput, and a LaunchedEffect copies the
 * parsed number into sliderValue, so the slider, the converted line and the button enablement all
 * read one value. Redeem requests pass through RedeemActions lambdas, which gate the confirm step
 * on the convertible balance and report a whole-number amount through onRedeemConfirmed.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.bumptech.glide.e_2
import dimens.Dimens.iconSize as IconSize
import dimens.Dimens.spacingLarge as SpacingLarge
import dimens.Dimens.spacingMedium as SpacingMedium
import dimens.Dimens.spacingSmall as SpacingSmall
import java.text.NumberFormat
import java.util.Locale
import app.locale3.LocaleInfo
import app.promotion5.RedeemButtonSectionInput as RedeemActions
import app.promotion5.RedeemErrorAlertData
import app.promotion5.RedeemableLoyaltyData

/**
 * Number field that shows label as a hint-coloured placeholder while empty, takes focus once when
 * first composed, sizes itself to its text and reports each edit to onValueChange; a non-null
 * suffix URL is drawn as an icon to its right.
 */
@Composable
fun BalanceInputField(
    label: String,
    value: String,
    suffix: String?,
    onValueChange: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Any keyboard action clears focus through this manager, which ends editing.
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so focus is requested on first composition only, not on every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Use TextFieldValue to manage cursor position
    val textFieldValue = remember {
        // Created once without keys, so later changes to the value parameter do not replace this
        // state; after the first composition the field's own edits drive it.
        mutableStateOf(
            TextFieldValue(
                text = if (value.isEmpty()) label else value,
                selection = TextRange(value.length, value.length) // Cursor after the entered text
            )
        )
    }

    // Width of the field, adjusted to the measured text
    val textWidth = remember { mutableStateOf(InputFieldMinWidth) }
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val bodyStyle = LocalBallyTypography.current.body

    // Text equal to label is treated as the placeholder and drawn in the hint colour.
    val textColor = if (textFieldValue.value.text == label) {
        LocalBallyColorsPalette.current.text.hint
    } else {
        LocalBallyColorsPalette.current.text.primary
    }

    val textStyle = bodyStyle.copy(
        color = textColor,
        textAlign = TextAlign.Center
    )

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            // Width starts at InputFieldMinWidth and is reset after every layout to the measured
            // pixel width of the current text, converted to dp. The field therefore grows and
            // shrinks with its content and stays centred by the outer Box.
            BasicTextField(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    // Drop the placeholder once the user starts typing
                    val newText = if (textFieldValue.value.text == label) {
                        // While the placeholder shows with an empty value, the cursor sits at
                        // offset 0, so a typed digit lands in front of the label. Typing 5 gives
                        // "5" followed by label, and removing the suffix leaves "5".
                        newValue.text.removeSuffix(label)
                    } else {
                        newValue.text
                    }
                    textFieldValue.value = newValue.copy(text = newText)
                    onValueChange(newText)
                },
                modifier = Modifier.focusRequester(focusRequester).width(textWidth.value),
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(
                    onAny = {
                        focusManager.clearFocus()
                    }),
                singleLine = true,
                onTextLayout = { layoutResult ->
                    val measuredWidth = textMeasurer.measure(layoutResult.layoutInput.text, textStyle).size.width
                    textWidth.value = with(density) { measuredWidth.toDp() }
                },
                cursorBrush = SolidColor(LocalBallyColorsPalette.current.text.accent),
            )
            // The suffix is an image URL; when it is null no icon is drawn.
            if (suffix != null) {
                BaseAsyncImage(
                    modifier = Modifier.size(IconSize),
                    imageUrl = suffix,
                    contentDescription = "",
                )
            }
        }
    }
}

/**
 * isFromBalance picks the mode. True shows the typed field and disables the slider. False shows
 * the formatted slider value with an icon and lets the slider move. maxBalance is 0 when
 * redeemOption or its balance is null.
 */
@Composable
fun BonusBalanceConverterLayout(
    localeInfo: LocaleInfo?,
    title: String?,
    subtitle: String?,
    redeemOption: RedeemableLoyaltyData?,
    isEnabled: Boolean,
    errorAlert: RedeemErrorAlertData?,
    isFromBalance: Boolean,
    onRedeemConfirmed: (amount: Long) -> Unit,
    onShowDialog: () -> Unit,
    onDialogDismiss: () -> Unit
) {
    val showConfirmOption = remember { mutableStateOf(false) }
    // Keyed on errorAlert, so a new alert from the caller replaces this local copy, while dragging
    // the slider or passing the redeem check clears only the local copy.
    val errorAlertState = remember(errorAlert) { mutableStateOf(errorAlert) }
    val maxBalance = redeemOption?.convertibleBalance?.toFloat() ?: 0f
    // Starts at the full convertible balance, so in slider mode the slider opens at its right end.
    val sliderValue = remember { mutableFloatStateOf(maxBalance) }
    val editBonusDialogInput = remember { mutableStateOf("") }

    val bonusInput = editBonusDialogInput.value

    // Re-runs when the redemption data, the mode or the typed text change. In balance mode the
    // typed text with commas removed becomes the slider value: "1,250" gives 1250f, and text that
    // does not parse gives 0f. In slider mode any of these changes snaps the slider back to
    // maxBalance.
    LaunchedEffect(redeemOption, isFromBalance, bonusInput) {
        sliderValue.floatValue = if (isFromBalance) {
            editBonusDialogInput.value.replace(",", "").toFloatOrNull() ?: 0f
        } else {
            maxBalance
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = ConverterMinHeight)
            .background(LocalBallyColorsPalette.current.text.surface, RoundedCornerShape(SpacingMedium)),
        verticalArrangement = Arrangement.spacedBy(SpacingLarge)
    ) {
        Column(
            modifier = Modifier.padding(top = SpacingLarge).padding(horizontal = SpacingMedium),
            verticalArrangement = Arrangement.spacedBy(SpacingSmall)
        ) {
            // Input field for bonus amount
            if (isFromBalance) {
                BalanceInputField(
                    label = localeInfo?.balanceInputHint ?: "",
                    value = editBonusDialogInput.value,
                    suffix = title,
                    onValueChange = { editBonusDialogInput.value = it },)
            } else {
                // Bonus Value
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Locale.US groups thousands with commas, so 1234.5f shows as "1,234.5"; the
                    // parsing elsewhere in this function strips commas to match.
                    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                    val formattedSliderValue = try {
                        numberFormat.format(sliderValue.floatValue)
                    } catch (e: IllegalArgumentException) {
                        ""
                    }
                    textDefault(
                        text = formattedSliderValue,
                        color = LocalBallyColorsPalette.current.text.primary,
                        style = LocalBallyTypography.current.body.copy(fontSize = DefaultFontSize)
                    )
                    Spacer(modifier = Modifier.width(SpacingSmall))
                    // subtitle is preferred over title as the icon URL; with both null no icon is
                    // drawn.
                    val imageUrl = subtitle ?: title
                    if (imageUrl != null) {
                        BaseAsyncImage(
                            modifier = Modifier.size(IconSizeLarge).padding(start = SpacingSmall),
                            imageUrl = imageUrl,
                            contentDescription = "",
                        )
                    }
                }
            }

            // Conversion rate text
            redeemOption?.redemptionRate?.let { conversionRate ->
                val convertionRateText = localeInfo?.conversionRateText ?: ""
                val balanceInputText = editBonusDialogInput.value
                // The converted figure is the chosen amount divided by redemptionRate, taken from
                // the slider in slider mode or from the typed text in balance mode. For example,
                // 500 with a rate of 100 gives "5.0", which is passed to e_2.w0 before replacing
                // the _arg_ placeholder in the locale text.
                val convertedValue = if (!isFromBalance) {
                    e_2.w0((sliderValue.floatValue / conversionRate).toString(), null, null)
                } else {
                    val inputAmount = balanceInputText.replace(",", "").toFloatOrNull() ?: 0f
                    e_2.w0((inputAmount / conversionRate).toString(), null, null)
                }
                DisplayText(
                    text = convertionRateText.replace("_arg_", convertedValue),
                    style = LocalBallyTypography.current.bodySmall,
                    color = LocalBallyColorsPalette.current.text.primary
                )
            }
        }

        // Slider for bonus input
        redeemOption?.convertibleBalance?.let { balance ->
            val accentColor = LocalBallyColorsPalette.current.text.accent
            // Shown only when a convertible balance exists, with a range from 0 to that balance.
            // Dragging clears the local error alert. In balance mode it is disabled and only
            // mirrors the typed amount, and its disabled colours are set to the accent so it looks
            // the same.
            Slider(
                value = sliderValue.floatValue,
                onValueChange = {
                    sliderValue.floatValue = it
                    errorAlertState.value = null
                },
                modifier = Modifier.padding(horizontal = SpacingLarge),
                enabled = !isFromBalance,
                valueRange = 0f..balance.toFloat(),
                colors = SliderDefaults.colors(
                    thumbColor = accentColor,
                    activeTrackColor = accentColor,
                    disabledThumbColor = accentColor,
                    disabledActiveTrackColor = accentColor
                )
            )
        }

        // Amounts below 1 turn this off; a slider at 0.6 gives false.
        val canEditValue = sliderValue.floatValue >= 1f

        // Redeem button
        RedeemButtonSection(
            localeInfo,
            title,
            subtitle,
            redeemOption,
            showConfirmOption.value,
            errorAlertState.value,
            isFromBalance,
            canEditValue,
            isEnabled,
            RedeemActions(
                { showConfirmOption.value = it == true },
                {
                    // Typed text wins over the slider whenever it is non-empty. The confirm step
                    // opens only when redemption data exists and the amount does not exceed
                    // convertibleBalance. Typing "2,000" against a balance of 1500 leaves the
                    // confirm step closed and the error alert unchanged.
                    val amount = if (editBonusDialogInput.value.isNotEmpty()) {
                        editBonusDialogInput.value.replace(",", "").toFloatOrNull() ?: 0f
                    } else {
                        sliderValue.floatValue
                    }
                    if (redeemOption != null && amount <= redeemOption.convertibleBalance) {
                        errorAlertState.value = null
                        showConfirmOption.value = true
                    }
                },
                { amount: Any? ->
                    showConfirmOption.value = false
                    // A null or empty amount falls back to the slider value, and the number is
                    // then truncated toward zero, so "12.7" is reported as 12.
                    onRedeemConfirmed((amount?.toString().orEmpty().ifEmpty { sliderValue.floatValue.toString() }).toFloat().toLong())
                },
                onDialogDismiss,
                onShowDialog
            )
        )
    }
}

/**
 * Full-width text capped at three lines, used here for the conversion-rate line.
 */
@Composable
fun DisplayText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color
) {
    textDefault(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        maxLines = 3,
        style = style
    )
}

/**
 * Font size of the formatted slider value shown in slider mode.
 */
val DefaultFontSize = 38.sp
const val DefaultInt = 0
