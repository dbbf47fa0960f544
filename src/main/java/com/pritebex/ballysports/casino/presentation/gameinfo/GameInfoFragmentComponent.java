/*
 * Memberless type; Hilt_CasinoGameInfoFragment casts its generated component through it.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

public interface GameInfoFragmentComponent {

}
