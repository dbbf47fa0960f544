package com.pritebex.ballysports.casino.presentation.gameinfo;

/**
 * Empty marker interface; it declares nothing to implement.
 */
public interface GameInfoEntry {
    /**
     * Loads the game of this launch code.
     */
    void init(String launchCode);

    void onBackClicked();

    void onPlayClicked(float minBet, String launchCode);

    void onGameNotAvailable();
}
