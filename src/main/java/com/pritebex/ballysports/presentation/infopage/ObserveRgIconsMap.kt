/*
 * Forwards each icons map's INFO_PAGE entry to the label flow, emitting null when the map is null
 * or lacks that key.
 */
package com.pritebex.ballysports.presentation.infopage

import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeRGIconsMap(viewModel: InfoPageViewModel) {
    viewModel.rgIconsManager.iconsMap.collectLatest { map ->
        viewModel.labelFlow.emit(map?.get(RGIconsDictionary.INFO_PAGE))
    }
}
