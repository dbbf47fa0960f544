/*
 * Delegates home screen paging to the pagination manager's load call.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

internal suspend fun HomeViewModel.paginateBody(){
    paginationManager.load()
}
