/*
 * The body is empty, so calling it draws nothing.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable

@Composable
fun LeaguesLoading() {
}
