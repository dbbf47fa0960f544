package com.pritebex.ballysports.promotion.domain.models.enums

/** Background of the promotions carousel; [value] is the config backgroundType. */
enum class CarouselBackgroundType(val value: String) {
    NONE("none"),
    SOLID_COLOR("solidColor"),
    SPLIT_COLOR("splitColor")
}
