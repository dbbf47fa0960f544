package com.pritebex.ballysports.casino.domain.contract.model.view

/**
 * Type of a lobby section in the casino view config; value is the config string.
 */
enum class CasinoDomainSectionType(val value: String) {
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
    NOT_SUPPORTED("NotSupported");

    val typeName: String get() = value
}
