/*
 * Renders the sportsbook settings screen in Compose. The screen collects odds format, odds change
 * control, a loading flag and the saved settings from the view model. It packs them, with
 * callbacks built from the view model and header config, into one state object for the layout. The
 * layout stacks a logo header, the settings sections and a save text, and colours the save text by
 * whether the current picks differ from the saved settings. A settings block draws a gradient
 * header for one setting kind and a row per option; each row resolves its own strings and radio
 * icon by comparing its option with the selected one.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.R
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.PritebexLogoHeader
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.fullstory.compose.fsUnmask
import app.odds.OddsChangeControlOptionsResources
import app.odds.OddsFormatOptionsResources
import app.options.OptionsResources as BaseSettingsOptionData
import uistate.SettingsSelectionState as BaseSettingsData
import oddssettings.OddsSettingsState as SportsbookSettingsSelection
import uistate.SportsbookSettingsUiState as SportsbookSettingsState
import settingsoption.BaseSettingsOption
import theme.AppColors
import app.typography.AppSpacing
import theme.AppTypography

/**
 * Draws the header of one settings block: title and description stacked on the left, the setting's
 * icon on the right. For odds change control, the first case-sensitive "live" in the description
 * is bolded; 4 is the length of "live", so "live" found at index 10 is bolded over 10 until 14.
 * Other settings, or a description without "live", render unstyled.
 */
@Composable
fun BaseSettingsHeaderLayout(settings: SportsbookSettings) {
    Row(
        modifier = ModifierUtils.gradientBackground(
            Modifier.fillMaxWidth(),
            listOf(Color.White, AppColors.headerGradientEnd),
            274f
        ).padding(AppSpacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall)
        ) {
            ComposeTextUtils.textDefault(
                text = stringResource(settings.titleRes),
                textAlign = TextAlign.Start,
                style = AppTypography.headerTitle
            )
            val settingDescription = stringResource(settings.descriptionRes)
            val annotatedDescription = buildAnnotatedString {
                append(settingDescription)
                // The word "live" is emphasised in the odds change control description
                if (settings == SportsbookSettings.ODDS_CHANGE_CONTROL) {
                    val liveIndex = settingDescription.indexOf("live")
                    if (liveIndex >= 0) {
                        addStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = liveIndex,
                            end = liveIndex + 4
                        )
                    }
                }
            }
            ComposeTextUtils.textDefaultAnnotated(
                text = annotatedDescription,
                textAlign = TextAlign.Start,
                style = AppTypography.headerDescription
            )
        }
        // Weight 1f takes all width left in the Row, so the image sits at the end whatever the
        // text width.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(settings.iconRes),
            contentDescription = settings.iconDescription,
            modifier = Modifier.size(AppSpacing.headerIconSize)
        )
    }
}


/**
 * Wraps a header and one SettingsSelectionView per entry of data.options in a column clipped and
 * bordered with the same rounded shape, so the border follows the clipped corners. Every row gets
 * data.selectedOption to decide its own checked look, and its click handler comes from
 * BaseSettingsViewOptionSelected(data).
 */
@Composable
fun BaseSettingsView(data: BaseSettingsData) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(AppSpacing.small))
            .border(1.dp, AppColors.border, RoundedCornerShape(AppSpacing.small))
    ) {
        BaseSettingsHeaderLayout(data.settings)
        Column(
            modifier = Modifier.padding(AppSpacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.medium)
        ) {
            // Options are drawn in list order; an empty list leaves only the header.
            for (option in data.options) {
                SettingsSelectionView(
                    data.settings,
                    option,
                    data.selectedOption,
                    onClick = BaseSettingsViewOptionSelected(data)
                )
            }
        }
    }
}


/**
 * Draws one radio-style option row and passes castedOption to onClick when the row is tapped.
 */
@Composable
fun SettingsSelectionView(
    settings: SportsbookSettings,
    option: BaseSettingsOption,
    selected: BaseSettingsOption,
    onClick: (BaseSettingsOption) -> Unit
) {
    // Option and selection must both be of the enum type matching settings, e.g. OddsFormatOptions
    // for ODDS_FORMAT; a failed safe cast gives null and the function returns before emitting
    // anything. The when has no else branch, so these two cases cover every SportsbookSettings
    // value.
    val castedOption: BaseSettingsOption = when (settings) {
        SportsbookSettings.ODDS_FORMAT -> option as? OddsFormatOptions
        SportsbookSettings.ODDS_CHANGE_CONTROL -> option as? OddsChangeControlOptions
    } ?: return

    val castedSelection: BaseSettingsOption = when (settings) {
        SportsbookSettings.ODDS_FORMAT -> selected as? OddsFormatOptions
        SportsbookSettings.ODDS_CHANGE_CONTROL -> selected as? OddsChangeControlOptions
    } ?: return

    // Each enum entry maps to a fixed pair of title and description string resources; the else
    // branch returns early for any other BaseSettingsOption subtype, which the casts above already
    // exclude.
    val resources: BaseSettingsOptionData = when (castedOption) {
        is OddsFormatOptions -> when (castedOption) {
            OddsFormatOptions.AMERICAN -> OddsFormatOptionsResources(
                R.string.odds_format_american_name,
                R.string.odds_format_american_description
            )
            OddsFormatOptions.DECIMAL -> OddsFormatOptionsResources(
                R.string.odds_format_decimal_name,
                R.string.odds_format_decimal_description
            )
            OddsFormatOptions.FRACTIONAL -> OddsFormatOptionsResources(
                R.string.odds_format_fractional_name,
                R.string.odds_format_fractional_description
            )
        }
        is OddsChangeControlOptions -> when (castedOption) {
            OddsChangeControlOptions.ACCEPT_ALL_ODDS_CHANGES -> OddsChangeControlOptionsResources(
                R.string.odds_change_control_accept_all_name,
                R.string.odds_change_control_accept_all_description
            )
            OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY -> OddsChangeControlOptionsResources(
                R.string.odds_change_control_accept_higher_odds_only_name,
                R.string.odds_change_control_accept_higher_odds_only_description
            )
            OddsChangeControlOptions.ASK_FOR_APPROVAL -> OddsChangeControlOptionsResources(
                R.string.odds_change_control_ask_for_approval_name,
                R.string.odds_change_control_ask_for_approval_description
            )
        }
        else -> null
    } ?: return

    // A row looks selected only when its option equals the selection passed in; if the selection
    // matches none of the options, no row looks selected.
    val isSelected = castedOption == castedSelection
    val iconId = if (isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected
    val iconTint = if (isSelected) AppColors.accent else AppColors.iconInactive
    val titleStyle = if (isSelected) {
        AppTypography.optionTitleSelected
    } else {
        AppTypography.optionTitle
    }
    val fullText = stringResource(resources.descriptionStringRes)

    // Only the first dash counts. For a description like "Decimal - 2.50", splitIndex is 8, hint
    // is "Decimal " in the highlight style and name is "- 2.50" in the plain style, because the
    // second substring keeps the dash. A dash at index 0 gives an empty hint; no dash gives -1 and
    // the whole text is drawn plainly.
    val splitIndex = fullText.indexOf("-")

    // The whole full-width row is the click target, not only the icon.
    Row(
        modifier = ModifierUtils.clickable(Modifier.fillMaxWidth()) { onClick(castedOption) },
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.small)
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            tint = iconTint
        )
        Column {
            ComposeTextUtils.textDefault(
                text = stringResource(resources.titleStringRes),
                textAlign = TextAlign.Start,
                style = titleStyle
            )
            // Text before the first dash is styled apart from the rest
            if (splitIndex != -1) {
                Row {
                    val hint = fullText.substring(0, splitIndex)
                    val name = fullText.substring(splitIndex)

                    ComposeTextUtils.textDefault(
                        text = hint,
                        textAlign = TextAlign.Start,
                        style = AppTypography.optionDescriptionHighlight
                    )
                    ComposeTextUtils.textDefault(
                        text = name,
                        textAlign = TextAlign.Start,
                        style = AppTypography.optionDescription
                    )
                }
            } else {
                ComposeTextUtils.textDefault(
                    text = fullText,
                    textAlign = TextAlign.Start,
                    style = AppTypography.optionDescription
                )
            }
        }
    }
}

/**
 * Links the header to the parent top, the settings column below the header, and the save text
 * below the column at the parent's end. hasChanges chooses the accent colour and enabled style for
 * the save text, or the inactive colour and disabled style.
 */
@Composable
fun SportsbookSettingsLayout(
    modifier: Modifier = Modifier,
    headerConfig: PritebexLogoHeaderConfig,
    state: SportsbookSettingsState
) {
    val hasChanges = state.hasChanges
    val actionColor = when (hasChanges) {
        true -> AppColors.accent
        false -> AppColors.inactive
    }
    val actionStyle = when (hasChanges) {
        true -> AppTypography.actionEnabled
        false -> AppTypography.actionDisabled
    }
    ConstraintLayout(
        modifier = modifier.fsUnmask()
    ) {
        val (header, settingsList, saveAction) = createRefs()
        PritebexLogoHeader(
            config = headerConfig,
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top)
            }
        )
        Column(
            modifier = Modifier
                .constrainAs(settingsList) {
                    top.linkTo(header.bottom)
                }
                .padding(AppSpacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.medium)
        ) {
            // Each section builder returns a function that is invoked right here, inside the
            // Column.
            SportsbookSettingsOddsFormatSection(state)()
            // The odds change control section is offered only when showOddsChangeControl is true.
            if (state.showOddsChangeControl) {
                SportsbookSettingsOddsChangeSection(state)()
            }
        }
        // The save text stays clickable even with no changes; only its look differs, and
        // hasChanges is handed to SportsbookSettingsLayoutSaveAction together with state.
        ComposeTextUtils.textDefault(
            text = stringResource(R.string.save),
            modifier = ModifierUtils.clickable(
                Modifier.constrainAs(saveAction) {
                    top.linkTo(settingsList.bottom)
                    end.linkTo(parent.end)
                }
            ) { SportsbookSettingsLayoutSaveAction(hasChanges, state)() },
            color = actionColor,
            textAlign = TextAlign.Start,
            style = actionStyle
        )
    }
}

/**
 * Binds the view model to the layout. Each flow is collected with collectAsStateWithLifecycle, so
 * collection pauses while the lifecycle is below STARTED and any new value recomposes the screen.
 * The DisposableEffect is keyed on viewModel, so it is disposed and run again only if a different
 * view model instance is passed.
 */
@Composable
fun SportsbookSettingsScreen(
    modifier: Modifier = Modifier,
    headerConfig: PritebexLogoHeaderConfig,
    viewModel: SportsbookSettingsViewModel = hiltViewModel()
) {
    // The screen overlay shows while this screen is in composition (the view model loads the
    // settings itself).
    DisposableEffect(viewModel, SportsbookSettingsScreenDisposable(viewModel))
    val oddsFormat by viewModel.oddsFormat.collectAsStateWithLifecycle()
    val oddsChangeControl by viewModel.oddsChangeControl.collectAsStateWithLifecycle()
    val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()
    val settings by viewModel.settings.collectAsStateWithLifecycle()

    // The current picks are rebuilt on every recomposition and compared with settings using !=.
    // hasChanges therefore depends on how that state type defines equality.
    val currentSettings = SportsbookSettingsSelection(oddsFormat, oddsChangeControl)
    SportsbookSettingsLayout(
        modifier,
        headerConfig,
        SportsbookSettingsState(
            oddsFormat,
            oddsChangeControl,
            // The odds change control section is offered only to a logged-in user (loadingState).
            isLoading,
            SportsbookSettingsOddsFormatSelected(viewModel),
            SportsbookSettingsOddsChangeControlChanged(viewModel),
            // Saves, then goes back (SportsbookSettingsSaveClickCallback).
            SportsbookSettingsSaveClick(viewModel, headerConfig),
            SportsbookSettingsBackClick(headerConfig),
            hasChanges = currentSettings != settings
        )
    )
}
