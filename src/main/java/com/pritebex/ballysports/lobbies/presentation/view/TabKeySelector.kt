package com.pritebex.ballysports.lobbies.presentation.view

// Content type for every tab item: none.
internal val TabKeySelector: (Any) -> Nothing? = { null }
