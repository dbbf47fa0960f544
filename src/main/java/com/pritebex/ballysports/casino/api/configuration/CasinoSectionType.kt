package com.pritebex.ballysports.casino.api.configuration

/**
 * Type of a lobby section in the host configuration; value is the config string.
 */
enum class CasinoSectionType(val value: String) {
    Horizontal("Horizontal"),
    VerticalGrid("VerticalGrid"),
    Quickplay("Quickplay"),
    FreePlay("FreePlay"),
    ImagesBanner("ImagesBanner"),
    HorizontalJackpot("HorizontalJackpot"),
    DetailedJackpot("DetailedJackpot"),
    ShuffleCarousel("ShuffleCarousel"),
    FreeToPlayCarousel("FreeToPlayCarousel"),
    DailyFreeGamesCarousel("DailyFreeGamesCarousel"),
    NOT_SUPPORTED("NotSupported")
}
