package com.pritebex.ballysports.lobbies.presentation.view

// Content type for every tab item: none.
val TabKeySelector: (Any) -> Nothing? = { null }
