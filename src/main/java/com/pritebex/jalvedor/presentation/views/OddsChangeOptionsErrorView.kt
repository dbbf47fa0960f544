/*
 * Shows the stake error banner and, when isActive is true, a white rounded card below it with a
 * header and one switch row per odds-change option. The caller owns the option values: it passes
 * them in, and each row reports a flip through onToggle, which runs in a coroutine scope tied to
 * that row. Taps on the error go straight to onErrorClick through BetErrorView.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.betting.errors.StakeMessage
import com.pritebex.ballysports.uicomponents.compose.TextDefault as StyledText
import com.pritebex.ballysports.uicomponents.compose.components.PritebexSwitch as StatelessSwitch
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.presentation.enums.JalvedorOddsChangeToggles
import com.pritebex.jalvedor.presentation.views.errors.BetErrorView
import kotlinx.coroutines.launch
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * The error banner is drawn whether or not isActive is true; isActive only adds the options card
 * and the bottom padding.
 */
@Composable
fun OddsChangeOptionsErrorView(
    isActive: Boolean,
    acceptAllOddsChanges: Boolean,
    acceptHigherOddsChanges: Boolean,
    onToggle: suspend (JalvedorOddsChangeToggles, Boolean) -> Unit,
    onErrorClick: (errorMessageType: Int, errorCode: Int) -> Unit
) {
    // Links each supported toggle to its current value. An enum entry missing from this map gets
    // no row, so a new toggle needs an entry here and a parameter for its value.
    val options = mapOf(
        JalvedorOddsChangeToggles.ACCEPT_ALL to acceptAllOddsChanges,
        JalvedorOddsChangeToggles.ACCEPT_HIGHER to acceptHigherOddsChanges
    )
    Column(
        modifier = Modifier
            .background(ColorPalette.errorBackground)
            .padding(bottom = if (isActive) AppSpacing.defaultSpacing else 0.dp)
    ) {
        // The banner always gets the single StakeMessage.INSTANCE entry, and visible is fixed to
        // true, so showing or hiding the whole view is up to the caller.
        BetErrorView(
            errorMessages = listOf(StakeMessage.INSTANCE),
            visible = true,
            onErrorClick = onErrorClick
        )
        if (isActive) {
            // Padding comes before background, so the white rounded card sits inset from the
            // error-colored edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.defaultSpacing)
                    .background(Color.White, RoundedCornerShape(AppSpacing.defaultSpacing))
            ) {
                StyledText(
                    modifier = Modifier.padding(AppSpacing.defaultSpacing),
                    textAlign = TextAlign.Start,
                    style = ComposeTextStyles.titleStyle,
                    text = stringResource(R.string.jalvedor_odds_change_options_header)
                )
                // Only toggles that have a current value get a row, in the enum's order
                JalvedorOddsChangeToggles.entries.forEach { option ->
                    val checked = options[option]
                    if (checked != null) {
                        OptionToggleItem(onToggle, checked, option)
                    }
                }
                // Trailing space inside the card, below the last toggle row.
                Spacer(modifier = Modifier.height(AppSpacing.sectionSpacing))
            }
        }
    }
}

/**
 * Puts the icon and label on the left, and the switch at the right edge through a full-width
 * column aligned to End.
 */
@Composable
internal fun OptionToggleItem(
    onToggle: suspend (JalvedorOddsChangeToggles, Boolean) -> Unit,
    checked: Boolean,
    option: JalvedorOddsChangeToggles
) {
    var toggleValue = checked
    // The scope is bound to this row's composition. A pending onToggle call is cancelled if the
    // row leaves, for example when isActive becomes false.
    val scope = rememberCoroutineScope()
    val label = stringResource(option.labelRes)
    Row(
        modifier = Modifier.padding(horizontal = AppSpacing.defaultSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.defaultSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(option.iconRes),
                contentDescription = stringResource(option.labelRes),
                modifier = Modifier.size(AppSpacing.iconSize)
            )
            StyledText(
                text = label,
                style = ComposeTextStyles.bodyStyle
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            StatelessSwitch(
                isChecked = toggleValue,
                onCheckedChanged = { isChecked ->
                    toggleValue = isChecked
                    scope.launch { onToggle(option, isChecked) }
                }
            )
        }
    }
}
