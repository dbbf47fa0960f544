package com.pritebex.ballysports.models.data.view.api

/** Tab type of a view config tab (matched by name to DomainTabType). */
enum class ViewTabType {
    SPORTS_EVENT_LISTING,
    GROUPED_EVENTS,
    SPECIAL,
    FIXTURE_MARKETS,
    SGP,
    SPORTS_FIXTURE_SGP,
    NAVIGATION,
    FUTURES,
    COMPONENT_GROUP_STATE;

}
