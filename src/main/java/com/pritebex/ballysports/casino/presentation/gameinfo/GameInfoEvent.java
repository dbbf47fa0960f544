/*
 * Memberless marker type for game info events; BackEvent implements it.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

public interface GameInfoEvent {
}
