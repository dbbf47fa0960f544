/*
 * Composable wrapper that keeps one selection info item together with its index, controller, focus
 * manager, parlay provider, odds format, header flag and callbacks. It redraws the item by passing
 * all of them to SameGameParlaySelectionInfoItem each time it is invoked.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.focus.FocusManager as f_2
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import androidx.compose.runtime.Composable
import app.betting.errors.ValidationMessage
import app.brarirel.ZalrovexItem as SelectionInfo
import app.layout3.SameGameParlay

/**
 * content receives the item together with a ValidationMessage, onSelected takes a String, and
 * onRemoved takes a Boolean.
 */
internal class SameGameParlaySelectionInfoItemLambda(
    private val item: SelectionInfo,
    private val index: Int,
    private val controller: JalvedorController,
    private val focusRequester: f_2,
    private val selectionProvider: SameGameParlay,
    private val oddsFormat: OddsFormatOptions,
    private val showHeader: Boolean,
    private val content: (SelectionInfo, ValidationMessage) -> Unit,
    private val onSelected: (String) -> Unit,
    private val onRemoved: (Boolean) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // changed was the lowered form's recomposition flags.
        SameGameParlaySelectionInfoItem(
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
        )
    }
}
