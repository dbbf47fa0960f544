/*
 * One-off event asking the screen to open the game with launchCode.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo

data class LaunchGame(val launchCode: String) : GameInfoEvent
