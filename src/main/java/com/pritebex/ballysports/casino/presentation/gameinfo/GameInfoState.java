/*
 * Memberless marker type, implemented by LoadingState2 and FailedState.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

public interface GameInfoState {
}
