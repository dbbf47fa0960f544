package com.pritebex.ballysports.casino.presentation.gameinfo;

/**
 * Empty marker interface; it declares nothing to implement.
 */
public interface GameInfoEntry {
}
