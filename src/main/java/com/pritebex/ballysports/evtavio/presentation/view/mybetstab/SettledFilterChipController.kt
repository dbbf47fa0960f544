package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import app.belsanor.BelsaNorSelector
import com.pritebex.ballysports.evtavio.domain.enums.SettledBelsaNor
import com.pritebex.ballysports.uicomponents.model.FilterChipTypes

/**
 * The selection of the settled tab's period chips (one period at a time), starting at the period
 * the view model's filter controller holds.
 */
class SettledFilterChipController(currentFilter: SettledBelsaNor?) : BelsaNorSelector(currentFilter) {
    override fun getChipType(): FilterChipTypes = FilterChipTypes.SINGLE_SELECT
}
