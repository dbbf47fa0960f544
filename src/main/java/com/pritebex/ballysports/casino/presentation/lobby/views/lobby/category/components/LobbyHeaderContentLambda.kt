package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import L1.d_2
import kotlin.jvm.internal.Lambda
import o0.g_2
import app.casino.presentation.PresentationLobbyHeader

/**
 * Restart block for LobbyHeaderContent that repeats the call with the captured header content.
 */
internal class LobbyHeaderContentLambda(
    private val content: PresentationLobbyHeader,
    private val changed: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(composer: g_2?, force: Int) {
        LobbyHeaderContent(
            content,
            composer,
            d_2.y(changed or 1)
        )
    }
}
