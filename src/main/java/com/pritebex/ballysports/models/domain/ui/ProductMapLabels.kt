package com.pritebex.ballysports.models.domain.ui

/**
 * The supported-states map's legend: the product groups a state can offer, by the label shown
 * (a label naming two products joins them with "&").
 */
enum class ProductMapLabels(val label: String) {
    SPORTS_AND_CASINO("Sports & Casino"),
    SPORTS("Sports"),
    CASINO("Casino");

    companion object {
        val all: List<ProductMapLabels> get() = entries
    }
}
