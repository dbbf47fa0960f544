package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.sgp.SgpDetails
import app.sgp.WagerData
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController

/*
 * The offer's option list and its items (the lowered callers named them through this file's class,
 * OverAskLayouts).
 */

/**
 * The options in a card, divided by lines, the one picked in the controller's options marked;
 * picking one selects it there.
 */
@Composable
internal fun overAskOptionsLayout(
    modifier: Modifier? = null,
    wagerData: WagerData,
    options: List<SgpDetails>,
    onAction: FullOverAskScreenController,
) {
    val selected = onAction.optionsController.selected.collectAsState()
    Card(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        shape = RoundedCornerShape(AppSpacing.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
        border = BorderStroke(AppSpacing.borderWidth, ColorPalette.cardBorder),
    ) {
        with(OverAskOptionsLayoutCardContent(options, wagerData, selected, onAction)) { invoke() }
    }
}

/**
 * One option: its checkbox icon, title and descriptions (the texts as the sheet's option rows
 * give them); a tap picks it. [wagerData] is the offer's amounts, passed by every caller; they are
 * not placed in the texts, as which amount fills which option's text is not known.
 */
@Composable
internal fun overAskOptionItem(
    modifier: Modifier? = null,
    option: SgpDetails,
    wagerData: WagerData,
    checked: Boolean,
    onSelect: (SgpDetails) -> Unit,
) {
    ConstraintLayout(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable(onClick = OverAskOptionItemOnClick(onSelect, option))
            .padding(AppSpacing.horizontal),
    ) {
        val (iconRef, titleRef, descRef, descRef2) = createRefs()
        // Icon id and tint both follow checked.
        Icon(
            painter = painterResource(if (checked) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked),
            contentDescription = "Option checkbox",
            modifier = Modifier
                .constrainAs(iconRef, OverAskOptionItemFirstConstraint)
                .size(AppSpacing.iconSize)
                .testTag("Over_ask_full_state_option_icon"),
            tint = if (checked) ColorPalette.checkedIconTint else ColorPalette.uncheckedIconTint,
        )
        textDefault(
            text = stringResource(option.titleRes),
            modifier = Modifier
                .constrainAs(titleRef, OverAskOptionItemTitleConstraint(iconRef))
                .padding(start = AppSpacing.descriptionStartPadding)
                .testTag("Over_ask_full_state_option_title"),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.optionTitle,
        )
        option.firstDescriptionRes?.let {
            textDefault(
                text = stringResource(it, option.label.orEmpty()),
                modifier = Modifier
                    .constrainAs(descRef, OverAskOptionItemFirstDescriptionConstraint(titleRef))
                    .padding(start = AppSpacing.descriptionStartPadding, top = AppSpacing.firstDescriptionTopPadding)
                    .testTag("Over_ask_full_state_option_first_description"),
                textAlign = TextAlign.Start,
                textStyle = ComposeTextStyles.optionDescription,
            )
        }
        option.secondDescriptionRes?.let {
            textDefault(
                text = stringResource(it, option.label.orEmpty()),
                modifier = Modifier
                    .constrainAs(descRef2, OverAskOptionItemSecondDescriptionConstraint(titleRef, descRef))
                    .padding(start = AppSpacing.descriptionStartPadding, top = AppSpacing.secondDescriptionTopPadding)
                    .testTag("Over_ask_full_state_option_second_description"),
                textAlign = TextAlign.Start,
                textStyle = ComposeTextStyles.optionDescription,
            )
        }
    }
}
