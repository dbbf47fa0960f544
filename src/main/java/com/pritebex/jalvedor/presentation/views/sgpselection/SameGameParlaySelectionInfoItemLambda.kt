package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.focus.f_2
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import composer.Composer
import models.SelectionInfo
import app.layout3.SameGameParlay
import recompose.ComposerUtils

/**
 * Re-runs SameGameParlaySelectionInfoItem with every captured argument, in the order of that
 * function's parameters.
 */
internal class SameGameParlaySelectionInfoItemLambda(
    private val item: SelectionInfo,
    private val index: Int,
    private val controller: JalvedorController,
    private val focusRequester: f_2,
    private val selectionProvider: SameGameParlay,
    private val oddsFormat: OddsFormatOptions,
    private val showHeader: Boolean,
    private val content: (Any?, Any?) -> Unit,
    private val onSelected: (Any?) -> Unit,
    private val onRemoved: (Any?) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        SGPSelectionComposablesKt.SameGameParlaySelectionInfoItem(
            this.item,
            this.index,
            this.controller,
            this.focusRequester,
            this.selectionProvider,
            this.oddsFormat,
            this.showHeader,
            this.content,
            this.onSelected,
            this.onRemoved,
            composer,
            ComposerUtils.updateChangedFlags(this.changed or 1)
        )
    }
}
