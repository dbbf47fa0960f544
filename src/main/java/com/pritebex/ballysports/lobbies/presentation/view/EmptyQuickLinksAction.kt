package com.pritebex.ballysports.lobbies.presentation.view

/**
 * Empty-screen quick-links action; does nothing.
 */
internal val EmptyQuickLinksAction: (String) -> Unit = { }
