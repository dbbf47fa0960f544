/*
 * Builds the settings screen body inside a ConstraintLayout scope. A logo header sits at the top,
 * a lazy list of setting sections is stretched between the header and the action bar, and a bottom
 * bar holds Cancel and Save buttons. Constraint lambdas and click handlers are small function
 * objects cached with remember and keyed on the values they capture. Recomposition therefore
 * reuses them until uiState or enabled changes. Save acts only when enabled is true, while Cancel
 * always forwards to uiState.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton as PrimaryButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton as SecondaryButton
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView as LogoHeader
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import dimens.Dimens
import app.typography.ColorPalette as ThemeColors
import uistate.SportsbookSettingsUiState

/**
 * Lays out a header, the settings list and a Cancel/Save row in a constraint layout.
 * Runs as the content of ConstraintLayout: `ConstraintLayout(modifier) { SportsbookSettingsLayoutContent(...)(this) }`.
 */
class SportsbookSettingsLayoutContent(
  val headerConfig: LogoHeaderConfig,
  val uiState: SportsbookSettingsUiState,
  val textStyle: TextStyle,
  val textColor: Color,
  val enabled: Boolean,
) {
  @Composable
  operator fun invoke(scope: ConstraintLayoutScope) = with(scope) {
      // All three refs come from one createRefs call on this scope, so they belong to the same
      // layout and can be linked to each other.
      val (headerRef, contentRef, actionsRef) = createRefs()
      // The header is constrained only to the parent. The content list below links its top to the
      // bottom of headerRef.
      LogoHeader(Modifier.constrainAs(headerRef, SportsbookSettingsLayoutTitleOrigin), headerConfig)
      // The title constraints depend only on the header and actions refs. The cached instance is
      // reused unless either ref changed.
      val headerApply = remember(headerRef, actionsRef) {
        SportsbookSettingsLayoutTitleConstraints(
          titleRef = headerRef,
          subtitleRef = actionsRef,
        )
      }
      // The padding comes after constrainAs, so it insets the list's items inside the bounds the
      // constraints give it.
      val contentModifier = Modifier.constrainAs(contentRef, headerApply).padding(horizontal = Dimens.screenPadding)
      // Rebuilt only when uiState changes.
      val contentBlock = remember(uiState) { SportsbookSettingsLayoutLazyContent(uiState = uiState) }
      // Items are spaced by screenPadding. contentBlock decides which sections appear, so the odds
      // change section may be absent.
      LazyColumn(
        modifier = contentModifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
        content = contentBlock,
      )
      // The actions column is pinned to the parent's bottom, and the list's bottom links to its
      // top, so a taller bar leaves less height for the list.
      val actionsModifier = Modifier.constrainAs(actionsRef, SportsbookSettingsLayoutButtonConstraints)
      Column(modifier = actionsModifier) {
        Divider(color = ThemeColors.dividerColor, thickness = 1.dp)
        Row(
          modifier = Modifier.padding(horizontal = Dimens.buttonSpacing, vertical = Dimens.screenPadding),
          horizontalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
        ) {
          // Cancel captures only uiState, so it is keyed on uiState alone.
          val cancelAction = remember(uiState) { SportsbookSettingsLayoutCancelAction(uiState = uiState) }
          // Both buttons take weight 1 with fill, so they split the row width equally after the
          // buttonSpacing gap.
          SecondaryButton(
            modifier = Modifier.weight(1.0f, true),
            text = stringResource(R.string.cancel),
            onClick = cancelAction,
          )
          // Save also depends on enabled. Its action is rebuilt when enabled changes, or on the same
          // uiState change that Cancel uses.
          val saveAction = remember(enabled, uiState) {
            SportsbookSettingsLayoutSaveAction(
              enabled = enabled,
              uiState = uiState,
            )
          }
          // The button is given no enabled flag. A click while enabled is false still reaches
          // saveAction, which then does nothing.
          PrimaryButton(
            modifier = Modifier.weight(1.0f, true),
            text = stringResource(R.string.save_label),
            textStyle = textStyle,
            contentColor = textColor,
            onClick = saveAction,
          )
        }
      }
  }
}
