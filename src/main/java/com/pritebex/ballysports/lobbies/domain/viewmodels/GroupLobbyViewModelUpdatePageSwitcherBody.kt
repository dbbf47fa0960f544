package com.pritebex.ballysports.lobbies.domain.viewmodels

import com.pritebex.ballysports.cyvatra.repositories.GroupsRepository
import livestream.ScreenOverlayStates

/**
 * Update Page Switcher
 */
internal suspend fun GroupLobbyViewModel.updatePageSwitcherBody(groupPath: String) {
    groupsRepository.getGroupData(groupPath).also {
        // Dialog state gets the fetched data.
        (pageSwitcherController as ScreenOverlayStates).dialogState.value = it
    }
}
