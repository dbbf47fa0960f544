/*
 * Mirrors the ACCOUNT entry of the RG icons map into the account icon URL flow.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import flows.collectWithAction
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import kotlinx.coroutines.launch

internal fun AccountViewModel.observeRGIconsMap() {
    viewModelScope.launch {
        // A null map, or one without an ACCOUNT entry, emits null.
        rgIconsManager.iconsMap.collectWithAction { iconsMap ->
            accountIconUrlFlow.emit(iconsMap?.get(RGIconsDictionary.ACCOUNT))
        }
    }
}
