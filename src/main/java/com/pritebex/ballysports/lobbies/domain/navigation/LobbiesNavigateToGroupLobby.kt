/*
 * Opens the group lobby for the given group and lobby ids, passing no navigation options.
 */
package com.pritebex.ballysports.lobbies.domain.navigation

import app.navigation5.GroupLobby

internal suspend fun LobbiesNavigator.navigateToGroupLobby(groupId: String, lobbyId: String) {
    featureNavigationApi.navigateToFeature(context, navHostController, GroupLobby(groupId, lobbyId), null)
}
