/*
 * Delegates group lobby paging to the pagination manager's load call.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

internal suspend fun GroupLobbyViewModel.paginateBody(){
    paginationManager.load()
}
