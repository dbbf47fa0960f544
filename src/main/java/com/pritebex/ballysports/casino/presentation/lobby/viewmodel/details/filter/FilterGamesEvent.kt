package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter

/**
 * The games filter screen's one-off event: the player asked for the filtered games (the filters are
 * applied to the category).
 */
class FilterGamesEvent
