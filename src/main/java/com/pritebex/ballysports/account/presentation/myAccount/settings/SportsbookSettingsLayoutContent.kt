package com.pritebex.ballysports.account.presentation.myAccount.settings

import X0.w_2
import Y.G_2
import Y.I_2
import Y.k_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.layout.p_2
import app.compose.runtime.F_2
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PrimaryButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.SecondaryButton
import com.pritebex.ballysports.uicomponents.compose.views.LogoHeader
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import o0.c_2
import o0.f_2
import o0.g_2
import o0.m0_2
import p1.h_2
import dimens.Dimens
import theme.ThemeColors
import uistate.SportsbookSettingsUiState
import z0.j_2

/**
 * Lays out a header, the settings list and a Cancel/Save row in a constraint layout.
 * onLayoutChanged fires when composition alters constraintComposer.b.
 */
class SportsbookSettingsLayoutContent(
  val constraintState: h_2,
  val onLayoutChanged: () -> Unit,
  val headerConfig: LogoHeaderConfig,
  val changed: Int,
  val uiState: SportsbookSettingsUiState,
  val textStyle: w_2,
  val textColor: Long,
  val composerState: g_2,
  val enabled: Boolean,
) : (g_2, Int) -> Unit {
  override fun invoke(composer: g_2, capturedChanged: Int) {
    // Skips when the inputs are unchanged and the composer allows skipping
    if ((capturedChanged and 0xB xor 0x2) != 0 || !(composer as d_2).C()) {
      val constraintComposer = constraintState
      // Captured before e() and d() run, so the final comparison sees any change this pass makes
      // to b.
      val previousHash = constraintComposer.b
      constraintComposer.e()
      val scope = constraintComposer.d()
      val headerRef = scope.n()
      val contentRef = scope.o()
      val actionsRef = scope.p()
      val headerModifier = h_2.b(j_2.b, headerRef, SportsbookSettingsLayoutTitleOrigin)
      LogoHeader(headerModifier, headerConfig, null, composer, changed and 112, 4)
      val composerImpl = composer as d_2
      composerImpl.W(995006145)
      // The title constraints depend only on the header and actions refs. The cached instance is
      // reused unless either ref changed or the slot still holds f_2.a.
      val headerSpacingInvalid = (composerImpl.h(headerRef) or composerImpl.h(actionsRef))
      var headerApply = composerImpl.L()
      if (headerSpacingInvalid || headerApply === f_2.a) {
        headerApply = SportsbookSettingsLayoutTitleConstraints(
          titleRef = headerRef,
          subtitleRef = actionsRef,
        )
        composerImpl.i0(headerApply)
      }
      composerImpl.u(false)
      val contentModifier = androidx.compose.foundation.layout.b_2.q(
        h_2.b(j_2.b, contentRef, headerApply as (androidx.constraintlayout.compose.d_2) -> Unit),
        Dimens.screenPadding,
        0.0f,
        2,
      )
      val contentArrangement = androidx.compose.foundation.layout.a_2.g(Dimens.screenPadding)
      composerImpl.W(995006509)
      // 0x380 (896) masks bits 7 to 9 of changed. Only the value 256 (bit 8 alone) forces a new
      // content block.
      val contentTokenChanged = changed and 0x380
      val invalidContentToken = contentTokenChanged == 256
      var contentBlock = composerImpl.L()
      if (invalidContentToken || contentBlock === f_2.a) {
        contentBlock = SportsbookSettingsLayoutLazyContent(uiState = uiState)
        composerImpl.i0(contentBlock)
      }
      composerImpl.u(false)
      androidx.compose.foundation.lazy.a_2.a(
        contentModifier,
        null,
        null,
        false,
        contentArrangement,
        null,
        null,
        false,
        contentBlock as (androidx.compose.foundation.lazy.d_2) -> Unit,
        composerImpl,
        0,
        238,
      )
      val actionsModifier = h_2.b(j_2.b, actionsRef, SportsbookSettingsLayoutButtonConstraints)
      composerImpl.W(-483455358)
      val arrangementColumn = k_2.a(
        androidx.compose.foundation.layout.a_2.c,
        z0.a_2.m,
        composerImpl,
      )
      composerImpl.W(-1323940314)
      val initialDensity = composerImpl.P
      val currentCompositeKeyHash = composerImpl.q()
      val composableFactory = androidx.compose.ui.node.g_2.b
      val layoutModifier = p_2.k(actionsModifier)
      // Requires the applier to be c_2; F_2.i() runs otherwise.
      if (composerImpl.a !is c_2) F_2.i()
      composerImpl.Z()
      // While inserting (O true), a node comes from composableFactory; otherwise l0() is called.
      if (composerImpl.O) composerImpl.p(composableFactory) else composerImpl.l0()
      e_2.i(composerImpl, arrangementColumn, androidx.compose.ui.node.g_2.f)
      e_2.i(composerImpl, currentCompositeKeyHash, androidx.compose.ui.node.g_2.e)
      val bothCellsLaidOut = androidx.compose.ui.node.g_2.i
      // The key hash is written only on insertion or when the stored value differs from
      // initialDensity, which avoids redundant writes.
      if (!composerImpl.O) {
        val toggleableChanged = composerImpl.L()
        val cellsLaidOut = initialDensity
        if (toggleableChanged != Integer.valueOf(cellsLaidOut)) {
          P4.b_2.z(cellsLaidOut, composerImpl, cellsLaidOut, bothCellsLaidOut)
        }
      } else {
        val cellsLaidOut = initialDensity
        P4.b_2.z(cellsLaidOut, composerImpl, cellsLaidOut, bothCellsLaidOut)
      }
      P4.b_2.A(0, layoutModifier, m0_2(composerImpl), composerImpl, 2058660585)
      // The divider is the first child of the actions column, so it sits between the list and the
      // buttons.
      androidx.compose.material.e_2.d(null, ThemeColors.dividerColor, 1, 0.0f, composerImpl, 384, 9)
      val mainActionsModifier = androidx.compose.foundation.layout.b_2.p(j_2.b, Dimens.buttonSpacing, Dimens.screenPadding)
      val actionsRowArrangement = androidx.compose.foundation.layout.a_2.g(Dimens.buttonSpacing)
      composerImpl.W(693286680)
      val rowArrangement = G_2.a(
        actionsRowArrangement,
        z0.a_2.j,
        composerImpl,
      )
      composerImpl.W(-1323940314)
      val rowInitialDensity = composerImpl.P
      val rowCompositeKeyHash = composerImpl.q()
      val rowLayoutModifier = p_2.k(mainActionsModifier)
      if (composerImpl.a !is c_2) F_2.i()
      composerImpl.Z()
      if (composerImpl.O) composerImpl.p(composableFactory) else composerImpl.l0()
      e_2.i(composerImpl, rowArrangement, androidx.compose.ui.node.g_2.f)
      e_2.i(composerImpl, rowCompositeKeyHash, androidx.compose.ui.node.g_2.e)
      if (composerImpl.O || composerImpl.L() != Integer.valueOf(rowInitialDensity)) {
        P4.b_2.z(rowInitialDensity, composerImpl, rowInitialDensity, bothCellsLaidOut)
      }
      P4.b_2.A(0, rowLayoutModifier, m0_2(composerImpl), composerImpl, 2058660585)
      // Both buttons use weight 1.0 with fill true, so Cancel and Save split the row width
      // equally.
      val rowButtonModifier = I_2.a.a(j_2.b, 1.0f, true)
      val cancelLabel = com.bumptech.glide.c_2.j0(2131951758, composerImpl)
      composerImpl.W(639806221)
      val cancelActionsChanged = changed and 0x380
      val invalidCancelActions = cancelActionsChanged == 256
      var cancelAction = composerImpl.L()
      if (invalidCancelActions || cancelAction === f_2.a) {
        cancelAction = SportsbookSettingsLayoutCancelAction(uiState = uiState)
        composerImpl.i0(cancelAction)
      }
      composerImpl.u(false)
      SecondaryButton(
        rowButtonModifier,
        cancelLabel,
        null,
        false,
        0.0f,
        0L,
        false,
        cancelAction as () -> Unit,
        composerImpl,
        0,
        124,
      )
      val saveRowButtonModifier = I_2.a.a(j_2.b, 1.0f, true)
      val saveLabel = com.bumptech.glide.c_2.j0(2131952965, composerImpl)
      composerImpl.W(639806548)
      // Save also depends on enabled. Its action is rebuilt when enabled changes, or on the same
      // 256 check that Cancel uses.
      val saveEnabledChanged = (composerState as d_2).i(enabled)
      val invalidSaveActions = saveEnabledChanged or (cancelActionsChanged == 256)
      var saveAction = composerImpl.L()
      if (invalidSaveActions || saveAction === f_2.a) {
        saveAction = SportsbookSettingsLayoutSaveAction(
          enabled = enabled,
          uiState = uiState,
        )
        composerImpl.i0(saveAction)
      }
      composerImpl.u(false)
      PrimaryButton(
        saveRowButtonModifier,
        saveLabel,
        textStyle,
        false,
        0.0f,
        textColor,
        null,
        saveAction as () -> Unit,
        composerImpl,
        0,
        88,
      )
      // One call per layout opened above: the row first, then the column.
      P4.b_2.C(composerImpl, false, true, false, false)
      P4.b_2.C(composerImpl, false, true, false, false)
      // Notifies the caller when the constraint scope changed during this composition
      if (previousHash != constraintComposer.b) onLayoutChanged()
    } else {
      (composer as d_2).Q()
    }
  }
}
